package app.colorpicker;

import android.content.DialogInterface;

/**
 * The picker dialog's OK button: chooses the checked swatch. With no swatch checked
 * (selectedIndex -1) nothing is chosen.
 */
public class ConfirmClickListener implements DialogInterface.OnClickListener {
    public ColorPickerHelper picker;

    public ConfirmClickListener(ColorPickerHelper picker) {
        this.picker = picker;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        int index = this.picker.adapter.selectedIndex;
        if (index >= 0) {
            this.picker.listener.onColorChosen(this.picker.colors.get(index), this.picker.hexColors.get(index));
        }
    }
}
