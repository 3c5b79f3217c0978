// Stands in for Gson's TypeAdapters.newFactory (com.google.gson.internal.bind.TypeAdapters) under the release's
// name o.getBaselineAlignedChildIndex: onMessageChannelReady(type, adapter) is newFactory(type, adapter).
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.reflect.TypeToken;

public final class getBaselineAlignedChildIndex {
    private getBaselineAlignedChildIndex() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static TypeAdapterFactory onMessageChannelReady(Class type, TypeAdapter adapter) {
        final TypeAdapterFactory factory = TypeAdapters.newFactory(type, adapter);
        // Only create is handed on, so toString loses the type-and-adapter description that Gson's
        // own factory gives.
        return new TypeAdapterFactory() {
            @Override
            public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
                return factory.create(gson, typeToken);
            }
        };
    }
}
