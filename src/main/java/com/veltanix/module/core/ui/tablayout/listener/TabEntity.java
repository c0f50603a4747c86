package com.veltanix.module.core.ui.tablayout.listener;

import androidx.annotation.DrawableRes;

/**
 * 适用于初始化TabLayout的数据源实体类，需要新的属性字段可自行新增
 */
public interface TabEntity {
	/**
	 * 返回tab的名字域
	 */
    String getTabTitle();

	/**
	 * 返回tab的选择图标域
	 */
    @DrawableRes int getTabSelectedIcon();

	/**
	 * 返回tab的默认图标域
	 */
    @DrawableRes int getTabUnselectedIcon();

}
