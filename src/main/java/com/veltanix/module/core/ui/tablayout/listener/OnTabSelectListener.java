package com.veltanix.module.core.ui.tablayout.listener;

/**
 * 选择Tab监听事件
 */
public interface OnTabSelectListener {
	/**
	 * Tab选择事件
	 */
    void onTabSelect(int position);

	/**
	 * Tab再次选择事件
	 */
    void onTabReselect(int position);
}
