/*
 * Adapts a source that pushes items through an emitter into an Observable. subscribeActual gives
 * the observer a CreateEmitter through onSubscribe before subscribing the source, so the observer
 * can dispose it early. Any non-fatal throwable thrown by the source becomes an onError. The
 * emitter keeps its disposed state in its AtomicReference and treats that state as terminal. After
 * an error, completion or dispose, onNext and onComplete are ignored and a further error goes to
 * RxPlugins.onError.
 */
package app;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.disposables.Disposable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;

public final class ObservableCreate<T> extends SourceObservable<T> {
    final ObservableSource<T> source;

    public ObservableCreate(ObservableSource<T> observableSource) {
        this.source = observableSource;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        CreateEmitter createEmitter = new CreateEmitter(observer);
        observer.onSubscribe(createEmitter);
        try {
            this.source.subscribe(createEmitter);
        } catch (Throwable th) {
            ErrorChecks.throwIfFatal(th);
            createEmitter.onError(th);
        }
    }

    static final class CreateEmitter<T> extends AtomicReference<Disposable> implements Emitter<T>, Disposable {
        private static final long serialVersionUID = -3434801548987643227L;
        final Observer<? super T> observer;

        CreateEmitter(Observer<? super T> observer) {
            this.observer = observer;
        }

        @Override
        public void onNext(T t) {
            if (t == null) {
                onError(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
            } else if (!isDisposed()) {
                this.observer.onNext(t);
            }
        }

        @Override
        public void onError(Throwable th) {
            if (!tryOnError(th)) {
                RxPlugins.onError(th);
            }
        }

        /**
         * Returns false only when already disposed, which lets the caller decide what to do with
         * the undelivered error; onError sends it to RxPlugins.
         */
        public boolean tryOnError(Throwable th) {
            if (th == null) {
                th = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
            }
            if (isDisposed()) {
                return false;
            }
            try {
                this.observer.onError(th);
                return true;
            } finally {
                dispose();
            }
        }

        @Override
        public void onComplete() {
            if (!isDisposed()) {
                try {
                    this.observer.onComplete();
                } finally {
                    dispose();
                }
            }
        }

        @Override
        public void setDisposable(Disposable disposable) {
            // Holds the resource to release when the emitter is disposed; setOnce accepts only
            // one.
            DisposableHelper.setOnce(this, disposable);
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed((Disposable) get());
        }

        @Override
        public String toString() {
            return String.format("%s{%s}", new Object[]{CreateEmitter.class.getSimpleName(), super.toString()});
        }
    }
}
