package com.veltanix.module.core.ui.pickview;

/**
 * Called when a drag starts and when scrolling stops.
 */
public interface OnPickerScrollListener {
    /**
     * Fires once per gesture: when a drag first passes touch slop, or when a tap starts scrolling
     * to another row.
     */
    void onScrollStarted(PickerView picker);

    void onScrollFinished(PickerView picker);
}
