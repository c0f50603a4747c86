/*
 * Immutable pair of strings; the constructor stores code as first and fundName as second.
 */
package app.event.model;

public class StringPair {
    public final String first;
    public final String second;

    public StringPair(String code, String fundName) {
        this.first = code;
        this.second = fundName;
    }
}
