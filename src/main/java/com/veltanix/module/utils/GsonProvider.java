/*
 * Builds a default Gson, then uses reflection on its private factories field to reach the list
 * behind the unmodifiable wrapper and puts MapTypeAdapter.FACTORY at the position held by
 * ObjectTypeAdapter.FACTORY. Any reflective failure is printed and the default Gson is returned.
 */
package com.veltanix.module.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.bind.ObjectTypeAdapter;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;

public class GsonProvider {

    public Gson createGson() {
        Gson gson = new GsonBuilder().create();

        try {
            Field factoriesFiled = Gson.class.getDeclaredField("factories");
            factoriesFiled.setAccessible(true);
            Object factories = factoriesFiled.get(gson);
            for (Class<?> factoryClz : Collections.class.getDeclaredClasses()) {
                if ("java.util.Collections$UnmodifiableList".equals(factoryClz.getName())) {
                    Field factoryListField = factoryClz.getDeclaredField("list");
                    factoryListField.setAccessible(true);
                    List<TypeAdapterFactory> factoriesList = (List<TypeAdapterFactory>) factoryListField.get(factories);

                    // If the factory is absent, indexOf gives -1 and set throws; the catch then
                    // returns the Gson unchanged.
                    int i = factoriesList.indexOf(ObjectTypeAdapter.FACTORY);
                    factoriesList.set(i, MapTypeAdapter.FACTORY);
                    return gson;
                }
            }
            return gson;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return gson;
    }
}
