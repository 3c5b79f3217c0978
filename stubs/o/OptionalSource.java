// Thin class: RxJava 2's MaybeSource under the protected name o.OptionalSource, for o.ScheduledDelivery.
package o;

import io.reactivex.MaybeSource;

public interface OptionalSource<T> extends MaybeSource<T> {
}
