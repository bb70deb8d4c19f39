package app.colorpicker;

/**
 * The picker's own ColorSwatchAdapter.ColorCallback: the adapter reaches the picker's listener and
 * lists through it.
 */
public class PickerCallback implements ColorSwatchAdapter.ColorCallback {
    public ColorPickerHelper picker;

    public PickerCallback(ColorPickerHelper picker) {
        this.picker = picker;
    }
}
