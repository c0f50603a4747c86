package app.ui.picker.listener;

/**
 * Wheel-move listener taken by TimeBuilder.setOnTimeSelectListener; nothing sets or calls one.
 */
public interface OnTimeSelectListener {
}
