/*
 * Serializes values with the adapter for their actual runtime class when the declared type is too
 * general, while reading always uses the declared adapter.
 */
package app;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

final class RuntimeTypeAdapter<T>
extends ValueAdapter<T> {

    private final AdapterProvider adapterProvider;
    private final ValueAdapter<T> delegate;
    private final Type declaredType;

    RuntimeTypeAdapter(AdapterProvider adapterProvider, ValueAdapter<T> delegate, Type declaredType) {
        this.adapterProvider = adapterProvider;
        this.delegate = delegate;
        this.declaredType = declaredType;
    }

    @Override
    public void write(JsonOutput out, T value) throws IOException {
        ValueAdapter chosen = this.delegate;
        // For example, with declared type Object and an Integer value, the runtime type is
        // Integer.class, so the adapter for Integer is looked up. A null value keeps the declared
        // type and its delegate.
        Type runtimeType = runtimeType(this.declaredType, value);
        if (!(runtimeType == this.declaredType)) {
            chosen = this.adapterProvider.getAdapter(TypeRef.of(runtimeType));
            // Prefer the declared adapter over a reflective one for the runtime type
            if (chosen instanceof ReflectiveAdapterFactory.Adapter) {
                if (!(this.delegate instanceof ReflectiveAdapterFactory.Adapter)) {
                    chosen = this.delegate;
                }
            }
        }
        chosen.write(out, value);
    }

    @Override
    public T read(JsonInput in) throws IOException {
        // Reading has no value to inspect, so the declared type's adapter is the only choice.
        return this.delegate.read(in);
    }

    private Type runtimeType(Type type, Object object) {
        if (object == null) return type;
        // Only Object, type variables and plain classes are replaced by the value's class;
        // parameterized and other types are kept.
        if (type == Object.class || type instanceof TypeVariable || type instanceof Class<?>) {
            return object.getClass();
        }
        return type;
    }
}
