/*
 * Keeps the listeners pages may call and, per module name, a ModuleInfo of their @JsMethod
 * methods; addEventListener fills both by reflection, and getMethod resolves a call by module and
 * method name.
 */
package com.veltanix.module.jsbridge.core;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.veltanix.module.jsbridge.annotation.JsMethod;

/**
 * Registers listeners callable from pages and finds @JsMethod methods by module.method.
 */
public class ModuleRegistry {
    private final List<BridgeEventListener> listeners = new ArrayList<>();
    private final Map<String, ModuleInfo> modules = new LinkedHashMap<>();

    public ModuleRegistry() {
    }

    public void addEventListener(BridgeEventListener listener) {
        // A null listener or one already present (by equals) is ignored, so each listener's
        // methods are scanned once.
        if (listener == null || listeners.contains(listener)) return;
        listeners.add(listener);
        // A null name becomes "", matching the key getMethod uses for a null module name.
        String moduleName = listener.getName() == null ? "" : listener.getName();
        ModuleInfo info = modules.get(moduleName);
        if (info == null) {
            info = new ModuleInfo(moduleName);
            modules.put(moduleName, info);
        }
        // getMethods lists public methods including inherited ones, so the base class's dispatch
        // getters appear here for every listener.
        for (Method method : listener.getClass().getMethods()) {
            JsMethod jsMethod = method.getAnnotation(JsMethod.class);
            if (jsMethod == null) continue;
            // base-class getters are exposed only when the subclass overrides them
            if (method.getDeclaringClass() == BridgeEventListener.class && !overrides(listener, jsMethod.name())) {
                continue;
            }
            info.putMethod(new ModuleMethod(listener, method, jsMethod.name()));
        }
    }

    private static boolean overrides(BridgeEventListener listener, String getter) {
        try {
            // E.g. for "getBaseUrl", a subclass override makes the declaring class differ from
            // BridgeEventListener, so dispatchGetBaseUrl gets registered.
            return listener.getClass().getMethod(getter).getDeclaringClass() != BridgeEventListener.class;
        } catch (NoSuchMethodException e) {
            return false;
        }
    }

    public List<BridgeEventListener> getEventListeners() {
        return listeners;
    }

    public List<ModuleInfo> getModuleInfos() {
        return new ArrayList<>(modules.values());
    }

    public ModuleMethod getMethod(String moduleName, String methodName) {
        ModuleInfo info = modules.get(moduleName == null ? "" : moduleName);
        return info == null ? null : info.getMethod(methodName);
    }
}
