package com.veltanix.module.core.ui.pickview;

/**
 * 选中项变化（滚动停止或 setCurrentItem）时回调
 */
public interface OnPickListener {
    void onPick(PickerView picker, int position);
}
