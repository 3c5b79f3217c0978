// Thin class: Kotlin's Function0 (kotlin.jvm.functions.Function0), a lazy value's initializer, under the release's
// name o.ValueInitializer, for o.ValueSources.
package o;

import kotlin.jvm.functions.Function0;

public interface ValueInitializer<T> extends Function0<T> {
}
