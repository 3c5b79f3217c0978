// Stands in for Guava's Function (com.google.common.base.Function) under the release's name o.getId, as
// o.Ordering.onResultOf takes one.
package o;

import com.google.common.base.Function;

public interface getId<F, T> extends Function<F, T> {
}
