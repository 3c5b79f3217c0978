// Stands in for RxJava 2's Observable (io.reactivex.Observable) under the app's name in this package: o.getContentPaddingTop, the app's Observable, is one and holds the operators.
package common;

import io.reactivex.Scheduler;
import io.reactivex.functions.Consumer;
import o.getContentPaddingTop;

public interface RxObservable<T> extends RxObservableSource<T> {

    static <T> getContentPaddingTop<T> fromIterable(Iterable<? extends T> items) {
        return getContentPaddingTop.fromIterable(items);
    }

    RxObservable<T> subscribeOn(Scheduler scheduler);

    RxObservable<T> observeOn(Scheduler scheduler);

    RxObservable<T> doOnNext(Consumer<? super T> onNext);
}
