// Stands in for Guava's Predicate (com.google.common.base.Predicate) under the release's name o.Condition:
// matches is its apply.
package o;

import com.google.common.base.Predicate;

public interface Condition<T> extends Predicate<T> {
    boolean matches(T t);

    @Override
    default boolean apply(T t) {
        return matches(t);
    }
}
