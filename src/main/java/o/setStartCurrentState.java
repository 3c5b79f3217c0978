/*
 * A ViewModelProvider.Factory that creates view models by asking the stored scope for the object
 * the stored loader describes.
 */
package o;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.internal.Intrinsics;

public final class setStartCurrentState<T extends ViewModel> implements ViewModelProvider.Factory {
    private final fireTrigger ICustomTabsCallback;
    private final KeyTimeCycle$Loader<T> extraCallback;

    public setStartCurrentState(fireTrigger scope, KeyTimeCycle$Loader<T> loader) {
        Intrinsics.checkNotNullParameter(scope, "");
        Intrinsics.checkNotNullParameter(loader, "");
        this.ICustomTabsCallback = scope;
        this.extraCallback = loader;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> clazz) {
        Intrinsics.checkNotNullParameter(clazz, "");
        // The loader's three values become the scope lookup arguments and the result is cast to T;
        // clazz is only null-checked, so the loader, not clazz, decides what comes back.
        return (T)this.ICustomTabsCallback.onMessageChannelReady(this.extraCallback.onNavigationEvent(), this.extraCallback.ICustomTabsCallback(), this.extraCallback.extraCallback());
    }
}
