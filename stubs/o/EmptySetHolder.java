// Stands in for Kotlin's EmptySet (kotlin.collections.EmptySet, an internal object) under the release's name
// o.EmptySetHolder: INSTANCE is the stdlib's one empty set, for o.SetUtils.
package o;

import java.util.Set;

final class EmptySetHolder {
    @SuppressWarnings("rawtypes")
    static final Set INSTANCE = kotlin.collections.EmptySet.INSTANCE;

    private EmptySetHolder() {
    }
}
