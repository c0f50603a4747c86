package app.ui.picker.view;

import app.ui.picker.config.PickerConfig;

/**
 * Time picker built by TimeBuilder from its PickerConfig.
 */
public class TimePickerView {
    private final PickerConfig config;

    public TimePickerView(PickerConfig config) {
        this.config = config;
    }
}
