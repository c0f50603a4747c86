package com.veltanix.module.core.ui.pickview;

/**
 * Called when the selection changes (scroll stops or setCurrentItem).
 */
public interface OnPickListener {
    /**
     * Not called by setCurrentItem while the adapter is empty.
     */
    void onPick(PickerView picker, int position);
}
