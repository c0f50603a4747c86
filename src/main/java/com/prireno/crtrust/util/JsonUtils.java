/*
 * Keeps two Gson instances, built once when the class loads with the same date pattern, one
 * compact and one indented. Static helpers parse and serialize through them.
 */
package com.prireno.crtrust.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Map;

public class JsonUtils {

    private static Gson gson;
    private static Gson prettyGson;

    static {
        // Both instances share the date pattern. The pretty one differs only in its indented
        // output.
        gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
        prettyGson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").setPrettyPrinting().create();
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }

    public static <T> T fromJsonType(String json, Type type) {
        return gson.fromJson(json, type);
    }

    public static <T> T fromJsonAsClass(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }

    public static <T> T fromJsonToStringMap(String json) {
        // T is unchecked, so the map comes back as whatever type the caller assigns it to. A
        // mismatch surfaces as a ClassCastException when the value is used.
        return gson.fromJson(json, new TypeToken<Map<String, String>>() {
        }.getType());
    }

    public static Gson getGson() {
        return gson;
    }

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    public static String toPrettyJson(Object object) {
        return prettyGson.toJson(object);
    }
}
