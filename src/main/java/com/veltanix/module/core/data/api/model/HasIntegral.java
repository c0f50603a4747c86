/*
 * Single flag, false unless set, telling whether points exist.
 */
package com.veltanix.module.core.data.api.model;

/**
* 判断是否为我们的积分用户
*/
public class HasIntegral {
    public boolean isThere; // 是否有积分
}
