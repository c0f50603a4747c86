package com.veltanix.module.jsbridge.core;

/**
 * JS端模块的Java接口，方法调用会转发给页面上同名模块（见 BridgeWebView.getModule）
 */
public interface BridgeModule {
}
