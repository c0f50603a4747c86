/*
 * Turns JSON read as a plain Object into Lists, insertion-ordered maps, Strings, Booleans, null
 * and numbers, recursing into arrays and objects through read itself. FACTORY hands out a new
 * adapter only for the raw Object type and returns null for all others, so Gson keeps its own
 * adapters for typed fields. Writing defers to the adapter Gson has for the value's runtime class.
 */
package com.veltanix.module.utils;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Gson's Object adapter with one change: a JSON number without a fraction comes back as a Long
 * (an Integer when it fits) instead of a Double, so ids in untyped maps keep their form.
 * GsonProvider puts FACTORY in place of ObjectTypeAdapter.FACTORY.
 */
public final class MapTypeAdapter extends TypeAdapter<Object> {

    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @SuppressWarnings("unchecked")
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            if (type.getRawType() == Object.class) {
                return (TypeAdapter<T>) new MapTypeAdapter(gson);
            }
            return null;
        }
    };

    /**
     * Used only when writing, to look up the adapter for a value's real class.
     */
    private final Gson gson;

    private MapTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Object read(JsonReader in) throws IOException {
        JsonToken token = in.peek();
        switch (token) {
            case BEGIN_ARRAY:
                List<Object> list = new ArrayList<>();
                in.beginArray();
                while (in.hasNext()) {
                    list.add(read(in));
                }
                in.endArray();
                return list;

            case BEGIN_OBJECT:
                Map<String, Object> map = new LinkedTreeMap<>();
                in.beginObject();
                while (in.hasNext()) {
                    // A repeated name replaces the earlier value, so the last one wins.
                    map.put(in.nextName(), read(in));
                }
                in.endObject();
                return map;

            case STRING:
                return in.nextString();

            case NUMBER:
                // keep whole numbers from becoming doubles
                String numStr = in.nextString();
                // Example: "42" parses as a long and fits an int, giving Integer 42; "3000000000"
                // stays a Long; "2.0" fails Long.parseLong, but its double equals 2, so it also
                // becomes Integer 2; "1.5" and "1e20" come back as Double, having a fraction or
                // lying outside the long range.
                long lngNum;
                try {
                    lngNum = Long.parseLong(numStr);
                } catch (NumberFormatException e) {
                    double dbNum = Double.parseDouble(numStr);
                    // Checked before the cast, since casting a double beyond the long range clamps
                    // it to Long.MAX_VALUE or Long.MIN_VALUE.
                    if (dbNum > Long.MAX_VALUE || dbNum < Long.MIN_VALUE) {
                        return dbNum;
                    }
                    lngNum = (long) dbNum;
                    if (dbNum != lngNum) {
                        return dbNum;
                    }
                }
                if (lngNum >= Integer.MIN_VALUE && lngNum <= Integer.MAX_VALUE) {
                    return (int) lngNum;
                }
                return lngNum;

            case BOOLEAN:
                return in.nextBoolean();

            case NULL:
                in.nextNull();
                return null;

            default:
                // Reached for tokens such as END_DOCUMENT or NAME, which cannot start a value.
                throw new IllegalStateException();
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        TypeAdapter<Object> typeAdapter = (TypeAdapter<Object>) gson.getAdapter(value.getClass());
        // A value whose class is exactly Object gets this adapter back; writing through it would
        // recurse without end, so it is written as {}.
        if (typeAdapter instanceof MapTypeAdapter) {
            out.beginObject();
            out.endObject();
            return;
        }
        typeAdapter.write(out, value);
    }
}
