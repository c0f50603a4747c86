package com.pelnerex.rco.ocr2;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.Nullable;

public final class ParamEncoder {
    public static final ParamEncoder INSTANCE = new ParamEncoder();

    public final String emptyToNull(@Nullable String str) {
        return str == null || StringsKt.isBlank(str)
                ? null : str;
    }

    /** 日志参数：空白值记为 null */
    public static String encode(@Nullable String str) {
        return INSTANCE.emptyToNull(str);
    }
}
