// Stands in for RxJava 2's FuseToObservable (io.reactivex.internal.fuseable.FuseToObservable) under the app's name.
package o;

import io.reactivex.Observable;
import io.reactivex.internal.fuseable.FuseToObservable;

public interface setShadowSize<T> extends FuseToObservable<T> {

    /** fuseToObservable() under the app's name. */
    getContentPaddingTop<T> onMessageChannelReady();

    @Override
    default Observable<T> fuseToObservable() {
        return onMessageChannelReady().real();
    }
}
