/*
 * Calls a method by name, trying the object's class and then each superclass with
 * getDeclaredMethod, so private and inherited methods are both reached.
 */
package com.veltanix.module.jsbridge.util;

import java.lang.reflect.Method;

/**
 * Reflective calls; returns null when the method is missing or the call fails.
 */
public class ReflectUtils {

    public static Object invokeMethodQuietly(Object target, String methodName, Object[] args, Class[] parameterTypes) {
        if (target == null) return null;
        Class<?> clz = target.getClass();
        while (clz != null) {
            try {
                Method method = clz.getDeclaredMethod(methodName, parameterTypes);
                method.setAccessible(true);
                return method.invoke(target, args);
            } catch (NoSuchMethodException e) {
                // Only a missing method moves up a level; any other failure, such as an exception
                // thrown inside the method, is printed and gives null.
                clz = clz.getSuperclass();
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }
}
