// Stands in for Kotlin's already-computed lazy value (kotlin.InitializedLazyImpl) under the release's protected name o.getCenterX.
package o;

import java.io.Serializable;

public final class getCenterX<T> implements kotlin.Lazy<T>, Serializable {
    private final T value;

    public getCenterX(T value) {
        this.value = value;
    }

    @Override
    public T getValue() {
        return value;
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
