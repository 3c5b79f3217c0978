// Stand-in: Guava's Predicate (com.google.common.base.Predicate) under the release's name o.setId; ICustomTabsCallback is apply.
package o;

import com.google.common.base.Predicate;

public interface setId<T> extends Predicate<T> {
    boolean ICustomTabsCallback(T input);

    @Override
    default boolean apply(T input) {
        return ICustomTabsCallback(input);
    }
}
