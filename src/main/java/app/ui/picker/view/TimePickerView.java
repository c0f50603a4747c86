package app.ui.picker.view;

import app.ui.picker.config.PickerConfig;

/**
 * Time picker built by TimeBuilder from its PickerConfig.
 */
public class TimePickerView {

    /**
     * The constructor reads no field of config and keeps no reference to it.
     */
    public TimePickerView(PickerConfig config) {
    }
}
