// Thin class: Gson's TypeAdapterRuntimeTypeWrapper (package-private and final in 2.8.9; reached through
// com.google.gson.internal.bind.TypeAdapterRuntimeTypeWrapperBridge) under the release's name
// app.RuntimeTypeAdapterWrapper, for app.CollectionAdapterFactory.
package app;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TypeAdapterRuntimeTypeWrapperBridge;
import java.lang.reflect.Type;

public class RuntimeTypeAdapterWrapper<T> extends TypeAdapterRuntimeTypeWrapperBridge<T> {
    public RuntimeTypeAdapterWrapper(Gson context, TypeAdapter<T> delegate, Type type) {
        super(context, delegate, type);
    }
}
