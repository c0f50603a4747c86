package app.ui.picker.listener;

/**
 * Custom layout binder taken by setAdapter(level, adapter) of the builders; nothing sets or calls one.
 */
public interface PickerAdapter {
}
