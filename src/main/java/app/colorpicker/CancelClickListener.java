package app.colorpicker;

import android.content.DialogInterface;

/**
 * The picker dialog's Cancel button: closes the dialog and chooses nothing.
 */
public class CancelClickListener implements DialogInterface.OnClickListener {
    public ColorPickerHelper picker;

    public CancelClickListener(ColorPickerHelper picker) {
        this.picker = picker;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
