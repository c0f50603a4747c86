/*
 * Moshi factory that hands out a new LinkTypeAdapter only when the requested type is exactly
 * LinkType.class, whatever the annotations.
 */
package app.data.json.adapter;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.veltanix.module.core.data.api.model.LinkType;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

public final class LinkTypeAdapterFactory implements JsonAdapter.Factory {

    @Override
    public JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
        if (type.equals(LinkType.class)) {
            return new LinkTypeAdapter();
        }
        // Returning null lets Moshi try its other factories for this type.
        return null;
    }

}
