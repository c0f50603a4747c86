/*
 * Returns a new StringBuilder holding s; a null s appends the text null.
 */
package com.pelnerex.fvc.strings;

public class StringHelper{
    public static StringBuilder newBuilder(String s){
        return new StringBuilder().append(s);
    }
}
