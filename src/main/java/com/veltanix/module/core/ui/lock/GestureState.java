package com.veltanix.module.core.ui.lock;

/**
 * Display state of the pattern: DEFAULT clears it for drawing, ERROR shows the drawn pattern in the error color.
 */
public enum GestureState {
    DEFAULT,
    ERROR
}
