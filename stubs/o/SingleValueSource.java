// Thin class: RxJava 2's MaybeSource under the protected name o.SingleValueSource, for o.SingleValueStream (MaybeToObservable).
package o;

import io.reactivex.MaybeSource;

public interface SingleValueSource<T> extends MaybeSource<T> {
}
