package com.veltanix.module.jsbridge.core;

/**
 * Native方法执行完后回传结果
 */
public interface JsCallback<T> {
    @SuppressWarnings("unchecked")
    void onResult(T... result);
}
