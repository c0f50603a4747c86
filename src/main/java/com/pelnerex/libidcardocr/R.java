package com.pelnerex.libidcardocr;

public final class R {
    private R() {
    }
}
