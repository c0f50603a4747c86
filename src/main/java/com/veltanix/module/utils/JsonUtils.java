/*
 * Wraps Gson to parse JSON text into lists, arrays or single objects, creating a new default Gson
 * on each call.
 */
package com.veltanix.module.utils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class JsonUtils {

    public static <T> ArrayList<T> fromJsonList(String json, Class<T> cls) {
        // Parses into generic JsonObjects first and then maps each one to cls, so elements get the
        // concrete class that erasure would drop from T.
        Type type = new TypeToken<ArrayList<JsonObject>>() {
        }.getType();
        ArrayList<JsonObject>  jsonObjects = new Gson().fromJson(json, type);
        ArrayList<T> arrayList = new ArrayList<>();
        for (JsonObject jsonObject : jsonObjects) {
            arrayList.add(new Gson().fromJson(jsonObject, cls));
        }
        return arrayList;
    }

    public static <T> List<T> fromJsonArray(String json, Class<? extends T[]> cls) {
        T[] arr = new Gson().fromJson(json, cls);
        // Arrays.asList returns a fixed-size list backed by the parsed array.
        return Arrays.asList(arr);
    }

    public static <T> T fromJson3(String json, Class<T> cls) {
        return new Gson().fromJson(json, cls);
    }

    public static <T> T fromJsonType(String json, Type type) {
        return new Gson().fromJson(json, type);
    }
}
