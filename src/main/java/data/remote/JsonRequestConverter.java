/*
 * Retrofit request converter: each outgoing value is wrapped in a PublicModel and serialized by
 * Gson into a body with the UTF-8 JSON media type.
 */
package data.remote;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.veltanix.module.core.data.api.model.request.PublicModel;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;

public class JsonRequestConverter<T> implements Converter<T, RequestBody> {
    private static final MediaType JSON_MEDIA_TYPE =
            MediaType.parse("application/json; charset=UTF-8");
    private static final Charset UTF8_CHARSET = Charset.forName("UTF-8");
    private final TypeAdapter<T> adapter;
    private final Gson gson;
    private Context context;

    JsonRequestConverter(final Gson gson, final TypeAdapter<T> adapter, Context context) {
        this.gson = gson;
        this.adapter = adapter;
        this.context = context;
    }

    @Override
    public RequestBody convert(T value) throws IOException {
        // 请求体统一包装为 PublicModel
        PublicModel<T> publicModel = new PublicModel<>(value);

        // Gson serializes the wrapper rather than the value, so PublicModel's fields set the JSON
        // shape, with the value placed wherever PublicModel keeps it.
        final String json = gson.toJson(publicModel);

        return RequestBody.create(JSON_MEDIA_TYPE, json);
    }
}
