/*
 * Adds an abstract connect hook and a refCount that wraps the connectable source in
 * ObservableRefCount, first swapping a classic publish operator for the alternate one built on the
 * same upstream.
 */
package o;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.operators.observable.ObservablePublishAlt;
import io.reactivex.internal.operators.observable.ObservablePublishClassic;
import io.reactivex.internal.operators.observable.ObservableRefCount;
import io.reactivex.observables.ConnectableObservable;
import io.reactivex.plugins.RxJavaPlugins;

public abstract class ColorValue<T> extends ConnectableObservable<T> {

    public abstract void connect(Consumer<? super Disposable> observer);

    /**
     * A WrappedSource is rebuilt from its inner source, so refCount() does not stack one
     * wrapper on another.
     */
    private ConnectableObservable<T> unwrap() {
        // Only ObservablePublishClassic is replaced; its publishSource() becomes the upstream of
        // the new ObservablePublishAlt, and onAssembly applies any registered RxJavaPlugins hook.
        if (this instanceof ObservablePublishClassic) {
            ObservablePublishClassic<T> wrapped = (ObservablePublishClassic<T>) this;
            return RxJavaPlugins.onAssembly(new ObservablePublishAlt<T>(wrapped.publishSource()));
        }
        return this;
    }

    public Observable<T> refCount() {
        return RxJavaPlugins.onAssembly(new ObservableRefCount<T>(unwrap()));
    }
}
