/*
 * Creates a StringBuilder that already holds s, ready for further appends.
 */
package com.pelnerex.rco.text;

public class ParamBuilderUtil {
    public static StringBuilder newStringBuilder(String s) {
        return new StringBuilder().append(s);
    }
}
