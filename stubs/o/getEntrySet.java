// Stands in for RxJava 2's AbstractObservableWithUpstream (io.reactivex.internal.operators.observable) under the app's name.
package o;

import io.reactivex.ObservableSource;

public abstract class getEntrySet<T, U> extends getContentPaddingTop<U> {
    /** The upstream source. */
    protected final ObservableSource<T> onMessageChannelReady_3;

    public getEntrySet(ObservableSource<T> source) {
        this.onMessageChannelReady_3 = source;
    }
}
