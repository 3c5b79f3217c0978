// Stands in for RxJava 2's PublishSubject (io.reactivex.subjects.PublishSubject, final there) under the
// name that app.StateViewModel gives it: holds a real one and hands each call on.
package app;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

public final class PublishEventSubject<T> extends EventSubject<T> {
    private final PublishSubject<T> subject = PublishSubject.create();

    private PublishEventSubject() {
    }

    public static <T> PublishEventSubject<T> create() {
        return new PublishEventSubject<>();
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        // Observers pass through Observable.subscribe twice, on this wrapper and on the held
        // subject, so an RxJavaPlugins subscribe hook runs for both.
        subject.subscribe(observer);
    }

    @Override
    public void onSubscribe(Disposable d) {
        subject.onSubscribe(d);
    }

    @Override
    public void onNext(T t) {
        subject.onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        subject.onError(e);
    }

    @Override
    public void onComplete() {
        subject.onComplete();
    }

    @Override
    public boolean hasObservers() {
        return subject.hasObservers();
    }

    @Override
    public boolean hasThrowable() {
        return subject.hasThrowable();
    }

    @Override
    public boolean hasComplete() {
        return subject.hasComplete();
    }

    @Override
    public Throwable getThrowable() {
        return subject.getThrowable();
    }
}
