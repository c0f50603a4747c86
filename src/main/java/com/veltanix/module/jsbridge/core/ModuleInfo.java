package com.veltanix.module.jsbridge.core;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 一个模块名及其方法，注入页面时告诉JS有哪些方法可调
 */
public class ModuleInfo {
    private final String name;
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
