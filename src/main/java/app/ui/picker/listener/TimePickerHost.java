package app.ui.picker.listener;

/**
 * Host of a time picker, given to the TimeBuilder constructor; nothing builds one or calls it.
 */
public interface TimePickerHost {
}
