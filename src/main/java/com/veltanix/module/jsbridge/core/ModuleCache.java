/*
 * Maps each BridgeModule interface to one object, filled by put and read by contains and get.
 */
package com.veltanix.module.jsbridge.core;

import java.util.HashMap;
import java.util.Map;

/**
 * Caches the proxies made by getModule, per interface.
 */
public class ModuleCache {
    private final Map<Class<?>, BridgeModule> modules = new HashMap<>();

    public boolean contains(Class<? extends BridgeModule> clz) {
        return modules.containsKey(clz);
    }

    @SuppressWarnings("unchecked")
    public <T extends BridgeModule> T get(Class<T> clz) {
        return (T) modules.get(clz);
    }

    public void put(BridgeModule module) {
        // getInterfaces lists only the interfaces the object's own class declares, not a
        // superclass's; a later put for the same interface replaces the earlier object.
        for (Class<?> clz : module.getClass().getInterfaces()) {
            if (BridgeModule.class.isAssignableFrom(clz)) {
                modules.put(clz, module);
            }
        }
    }
}
