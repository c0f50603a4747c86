// Stands in for the app's server (the trust backend): small builders for JSON payloads.
package backend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Ordered maps and lists that Gson writes as JSON objects and arrays (null values are left out). */
final class Json {
    private Json() {
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static List<Object> list(Object... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    /** Strings stay strings on the wire (the client re-reads numbers as doubles). */
    static String s(Object o) {
        return o == null ? "" : String.valueOf(o);
    }
}
