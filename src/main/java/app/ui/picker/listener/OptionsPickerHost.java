package app.ui.picker.listener;

/**
 * Host of an options picker, given to the OptionsBuilder constructor; nothing builds one or calls it.
 */
public interface OptionsPickerHost {
}
