/*
 * Holds one boxed pageSize, set only by the constructor; the no-argument form leaves it null.
 */
package com.veltanix.module.core.data.api.model.request;

public class AppShortcutListRequest {
    public AppShortcutListRequest(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public AppShortcutListRequest() {
    }

    private Integer pageSize;
}
