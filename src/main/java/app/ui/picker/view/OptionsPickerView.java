package app.ui.picker.view;

import app.ui.picker.config.PickerConfig;

/**
 * Options picker built by OptionsBuilder from its PickerConfig.
 */
public class OptionsPickerView<T> {

    /**
     * The constructor reads no field of config and keeps no reference to it.
     */
    public OptionsPickerView(PickerConfig config) {
    }
}
