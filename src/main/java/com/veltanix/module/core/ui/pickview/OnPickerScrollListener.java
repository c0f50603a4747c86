package com.veltanix.module.core.ui.pickview;

/**
 * 手指拖动开始与滚动停止的回调
 */
public interface OnPickerScrollListener {
    void onScrollStarted(PickerView picker);

    void onScrollFinished(PickerView picker);
}
