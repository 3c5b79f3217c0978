// Stands in for RxAndroid 2's MainThreadDisposable (io.reactivex.android.MainThreadDisposable) under the release's name
// o.setRadius: disposing runs its onNavigationEvent (onDispose) on the main thread, once.
package o;

import io.reactivex.android.MainThreadDisposable;

public abstract class setRadius extends MainThreadDisposable implements CardViewApi17Impl {

    /** onDispose under the release's name. */
    protected abstract void onNavigationEvent();

    @Override
    protected final void onDispose() {
        onNavigationEvent();
    }
}
