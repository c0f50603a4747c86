/*
 * Hands out the app-wide AppComponent through a Context's getSystemService under one fixed name,
 * which isInjectorService matches.
 */
package com.prireno.crtrust.di;

import android.content.Context;

import com.prireno.crtrust.di.component.AppComponent;

public final class InjectorHelper {
    private static final String injectorServiceName = "com.pelnerex.msj.injector";

    private InjectorHelper() {
        throw new AssertionError("No instances.");
    }

    public static boolean isInjectorService(String name) {
        return injectorServiceName.equals(name);
    }

    /**
     * The cast is unchecked, so the Context must answer this name with an AppComponent.
     */
    public static AppComponent obtainInjector(Context context) {
        //noinspection ResourceType
        return (AppComponent) context.getSystemService(injectorServiceName);
    }
}
