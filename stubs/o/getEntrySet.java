// Stands in for RxJava 2's AbstractObservableWithUpstream (io.reactivex.internal.operators.observable) under the app's name.
package o;

public abstract class getEntrySet<T, U> extends getContentPaddingTop<U> {
    /** The upstream source. */
    protected final setMinimumHeight<T> onMessageChannelReady_3;

    public getEntrySet(setMinimumHeight<T> source) {
        this.onMessageChannelReady_3 = source;
    }
}
