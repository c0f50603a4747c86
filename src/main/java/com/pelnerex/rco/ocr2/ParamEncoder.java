/*
 * Singleton for normalising optional strings; the static encode delegates to INSTANCE.emptyToNull.
 */
package com.pelnerex.rco.ocr2;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.Nullable;

public final class ParamEncoder {
    public static final ParamEncoder INSTANCE = new ParamEncoder();

    /**
     * Blank follows Kotlin's isBlank, meaning empty or only whitespace, so "  " gives null while "
     * a " is returned untrimmed.
     */
    public final String emptyToNull(@Nullable String str) {
        return str == null || StringsKt.isBlank(str)
                ? null : str;
    }

    /** Log parameter: blank values become null. */
    public static String encode(@Nullable String str) {
        return INSTANCE.emptyToNull(str);
    }
}
