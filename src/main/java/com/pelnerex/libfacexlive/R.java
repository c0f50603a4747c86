package com.pelnerex.libfacexlive;

public final class R {
    private R() {
    }
}
