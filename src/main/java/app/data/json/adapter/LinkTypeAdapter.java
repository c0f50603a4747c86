/*
 * Moshi adapter that reads a LinkType from a JSON string through LinkType.from and writes it back
 * as its type field, passing JSON null through in both directions.
 */
package app.data.json.adapter;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.veltanix.module.core.data.api.model.LinkType;

import java.io.IOException;

public class LinkTypeAdapter extends JsonAdapter<LinkType> {

    @Override
    public LinkType fromJson(JsonReader reader) throws IOException {
        // Consumes the null token so the reader advances, then yields null.
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull();
        }
        return LinkType.from(reader.nextString());
    }

    @Override
    public void toJson(JsonWriter writer, LinkType value) throws IOException {
        writer.value(value == null ? null : value.type);
    }
}
