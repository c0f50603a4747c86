package com.veltanix.module.core.ui.lock;

/**
 * 手势图案的显示状态：DEFAULT 清空图案等待绘制，ERROR 把已绘制的图案显示为错误色
 */
public enum GestureState {
    DEFAULT,
    ERROR
}
