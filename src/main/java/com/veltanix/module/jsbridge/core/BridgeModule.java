package com.veltanix.module.jsbridge.core;

/**
 * Java interface of a JS module; calls go to the module of the same name on the page (see BridgeWebView.getModule).
 */
public interface BridgeModule {
}
