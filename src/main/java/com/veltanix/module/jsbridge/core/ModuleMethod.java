/*
 * Runs one reflected method on its receiver for a page call: invoke lines the page's arguments up
 * with the parameter types, converts each with convert, fills a trailing callback slot and calls
 * the method, returning its result.
 */
package com.veltanix.module.jsbridge.core;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * A @JsMethod method: converts the page arguments to the parameter types and calls it;
 * a trailing JsCallback parameter gets the callback.
 */
public class ModuleMethod {
    private final Object receiver;
    private final Method method;
    private final String name;

    public ModuleMethod(Object receiver, Method method, String name) {
        this.receiver = receiver;
        this.method = method;
        this.name = name;
        // Done once here so that each later invoke skips the Java access check.
        method.setAccessible(true);
    }

    public String getName() {
        return name;
    }

    public Object invoke(JsCallback callback, Object[] args) throws IllegalAccessException, InvocationTargetException {
        Class<?>[] types = method.getParameterTypes();
        int count = types.length;
        // Only the last parameter is checked; a JsCallback in any other position is handled as an
        // ordinary argument.
        boolean withCallback = count > 0 && JsCallback.class.isAssignableFrom(types[count - 1]);
        if (withCallback) {
            count--;
        }
        Object[] params = new Object[types.length];
        for (int i = 0; i < count; i++) {
            // Missing arguments count as null and extra ones are ignored; e.g. args ["a"] for
            // (String, int, JsCallback) give "a", 0 and the callback.
            Object arg = (args != null && i < args.length) ? args[i] : null;
            params[i] = convert(arg, types[i]);
        }
        if (withCallback) {
            // A callback that does not match the declared callback type is passed as null instead
            // of failing.
            params[count] = types[count].isInstance(callback) ? callback : null;
        }
        return method.invoke(receiver, params);
    }

    private static Object convert(Object arg, Class<?> type) {
        if (arg == JSONObject.NULL) {
            arg = null;
        }
        // Null for an object type stays null; a primitive gets false, '\0' or the boxed 0, which
        // then runs through the numeric branch below.
        if (arg == null) {
            if (!type.isPrimitive()) return null;
            if (type == boolean.class) return false;
            if (type == char.class) return '\0';
            arg = 0;
        }
        if (type.isInstance(arg)) {
            return arg;
        }
        if (type == String.class || type == CharSequence.class) {
            return arg.toString();
        }
        if (type == boolean.class || type == Boolean.class) {
            return Boolean.parseBoolean(arg.toString());
        }
        if (type == JSONObject.class || type == JSONArray.class) {
            try {
                return type == JSONObject.class ? new JSONObject(arg.toString()) : new JSONArray(arg.toString());
            } catch (Exception e) {
                throw new IllegalArgumentException(e);
            }
        }
        // Every other type is taken as numeric: values pass through a double and are cast, so
        // "3.9" to int gives 3, while non-numeric text throws NumberFormatException.
        double value;
        if (arg instanceof Number) {
            value = ((Number) arg).doubleValue();
        } else {
            value = Double.parseDouble(arg.toString());
        }
        if (type == int.class || type == Integer.class) return (int) value;
        if (type == long.class || type == Long.class) return (long) value;
        if (type == double.class || type == Double.class) return value;
        if (type == float.class || type == Float.class) return (float) value;
        if (type == short.class || type == Short.class) return (short) value;
        if (type == byte.class || type == Byte.class) return (byte) value;
        throw new IllegalArgumentException("can not convert " + arg + " to " + type.getName());
    }
}
