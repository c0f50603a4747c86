/*
 * Retrofit converter factory that turns every request body into JSON wrapped in PublicModel. It
 * turns every response body into the declared type through JsonResponseConverter, which also maps
 * error codes to exceptions. Both directions share one Gson instance, and each call here builds a
 * new converter from the Gson TypeAdapter for the given type.
 */
package data.remote;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.veltanix.module.utils.Preconditions;

import app.ui.DisposableContainer;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class ApiConverterFactory extends Converter.Factory {
    private final Gson gson;
    private DisposableContainer toaster;
    private Context context;

    /**
     * gson and toaster must be non-null. context is stored without a check and is only handed to
     * request converters.
     */
    private ApiConverterFactory(Gson gson, DisposableContainer toaster, Context context) {
        Preconditions.requireNonNullWithMessage(gson, "gson == null");
        Preconditions.requireNonNullWithMessage(toaster, "toaster is null");
        this.gson = gson;
        this.toaster = toaster;
        this.context = context;
    }

    public static ApiConverterFactory create(DisposableContainer toaster, Context context) {
        return new ApiConverterFactory(new Gson(), toaster, context);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        final TypeAdapter<?> adapter =
                gson.getAdapter(TypeToken.get(type));

        return new JsonRequestConverter<>(gson, adapter, context);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        final TypeAdapter<?> adapter =
                gson.getAdapter(TypeToken.get(type));

        return new JsonResponseConverter<>(gson, adapter, toaster);
    }


}
