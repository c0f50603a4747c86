package com.veltanix.module.core.ui.lock;

/**
 * 手势校验结果：设置时第一次/确认绘制，关闭时校验原手势，手势登录时比对
 */
public enum GestureCreateStatus {
    /** 第一次绘制有效（或修改时原手势正确） */
    CORRECT,
    /** 连接的点数不足 */
    LESSERROR,
    /** 确认绘制与第一次不一致 */
    CONFIRMERROR,
    /** 确认绘制一致 */
    CONFIRMCORRECT,
    /** 原手势错误 */
    CLOSEERROR,
    /** 原手势正确，可以关闭 */
    CLOSESUCCESS,
    /** 手势登录成功 */
    LOGONSUCCESS,
    /** 手势登录失败 */
    LOGONERROR
}
