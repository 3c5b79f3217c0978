// Bridge: opens Gson's package-private TypeAdapterRuntimeTypeWrapper (its constructor, read, write) to
// app.RuntimeTypeAdapterWrapper (same package as the served class; the served class is final, so the bridge holds one).
package com.google.gson.internal.bind;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.lang.reflect.Type;

public class TypeAdapterRuntimeTypeWrapperBridge<T> extends TypeAdapter<T> {
    private final TypeAdapterRuntimeTypeWrapper<T> wrapper;

    public TypeAdapterRuntimeTypeWrapperBridge(Gson context, TypeAdapter<T> delegate, Type type) {
        this.wrapper = new TypeAdapterRuntimeTypeWrapper<>(context, delegate, type);
    }

    @Override
    public T read(JsonReader in) throws IOException {
        return wrapper.read(in);
    }

    @Override
    public void write(JsonWriter out, T value) throws IOException {
        wrapper.write(out, value);
    }
}
