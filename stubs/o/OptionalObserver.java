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

    /** onSuccess under the release's name (o.SingleValueStream's observer); each form hands on to the other. */
    default void onNext(T value) {
        onSuccess(value);
    }

    @Override
    default void onSuccess(T value) {
        onNext(value);
    }
}
