package com.veltanix.module.jsbridge.core;

/**
 * Returns the result of a native method to the page.
 */
public interface JsCallback<T> {
    /**
     * Varargs, so one call can return several values or none.
     */
    @SuppressWarnings("unchecked")
    void onResult(T... result);
}
