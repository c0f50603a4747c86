/*
 * Groups one module's methods by their JS name; ModuleRegistry fills it through putMethod, page
 * calls look methods up with getMethod, and toJson lists the module name with the method names.
 */
package com.veltanix.module.jsbridge.core;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A module name and its methods, told to JS on injection.
 */
public class ModuleInfo {
    private final String name;
    /**
     * Insertion order keeps the JSON list in registration order; a method whose name is already
     * present replaces the old one and keeps its position.
     */
    private final Map<String, ModuleMethod> methods = new LinkedHashMap<>();

    public ModuleInfo(String name) {
        this.name = name;
    }

    public ModuleMethod getMethod(String methodName) {
        return methods.get(methodName);
    }

    public void putMethod(ModuleMethod method) {
        methods.put(method.getName(), method);
    }

    public JSONObject toJson() {
        JSONObject object = new JSONObject();
        try {
            object.put("name", name);
            JSONArray array = new JSONArray();
            for (String method : methods.keySet()) {
                array.put(method);
            }
            object.put("methods", array);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }
}
