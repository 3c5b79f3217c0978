// Stands in for RxJava 2's PublishSubject (io.reactivex.subjects.PublishSubject, final there: holds one) under the
// release's name o.insertKey: `onMessageChannelReady` is create(); as an o.getContentPaddingTop (Observable) it emits
// what onNext is given, for o.SearchInputObservable.
package o;

import io.reactivex.subjects.PublishSubject;

public final class insertKey<T> extends getContentPaddingTop<T> {
    private final PublishSubject<T> subject = PublishSubject.create();

    private insertKey() {
    }

    public static <T> insertKey<T> onMessageChannelReady() {
        return new insertKey<>();
    }

    public void onNext(T value) {
        subject.onNext(value);
    }

    @Override
    protected void subscribeActual(setCardBackgroundColor<? super T> observer) {
        subject.subscribe(observer);
    }
}
