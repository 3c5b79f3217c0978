// Stands in for an optional value of a library the release bundled (a value or none; toNullable) under its protected
// name o.getActivityThreadClass: it holds a java.util.Optional.
package o;

import java.util.Optional;

public final class getActivityThreadClass<T> {
    private final Optional<T> value;

    public getActivityThreadClass(T value) {
        this.value = Optional.ofNullable(value);
    }

    /** toNullable */
    public T extraCallbackWithResult() {
        return value.orElse(null);
    }
}
