package com.pelnerex.fvc.net;

/**
 * Parses an API response string into a result object.
 */
public interface ResultParser<T> {
    /**
     * Takes the raw response text and returns the implementation's result type.
     */
    T parse(String result);
}
