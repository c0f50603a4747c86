package app.ui.picker.listener;

/**
 * Wheel-move listener taken by OptionsBuilder.setOnOptionsSelectListener; nothing sets or calls one.
 */
public interface OnOptionsSelectListener {
}
