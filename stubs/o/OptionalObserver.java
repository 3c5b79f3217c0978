// Thin class: RxJava 2's MaybeObserver under the protected name o.OptionalObserver (onSubscribe takes the
// app's o.CardViewApi17Impl), for o.ScheduledDelivery (MaybeObserveOn).
package o;

import io.reactivex.MaybeObserver;
import io.reactivex.disposables.Disposable;

public interface OptionalObserver<T> extends MaybeObserver<T> {
    void onSubscribe(CardViewApi17Impl d);

    @Override
    default void onSubscribe(Disposable d) {
        onSubscribe(CardViewApi17Impl.of(d));
    }
}
