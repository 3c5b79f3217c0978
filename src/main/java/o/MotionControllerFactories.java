/*
 * Resolves view models through onPostDraw, passing as the first argument the object that
 * onMessageChannelReady().extraCallback() returns on the owner holder.
 */
package o;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
public final class MotionControllerFactories {
    /**
     * qualifier, bundleProvider and parametersProvider are not null-checked here and go to
     * onPostDraw.extraCallback as given, so null passes through.
     */
    public static final <T extends ViewModel> T getViewModel(isUsedOnShow viewModelOwnerHolder, org.koin.core.qualifier.Qualifier qualifier, kotlin.jvm.functions.Function0<Bundle> bundleProvider, kotlin.jvm.functions.Function0<fire> scopeProvider, KClass<T> kClass, kotlin.jvm.functions.Function0<? extends setupMotionViews> parametersProvider) {
        Intrinsics.checkNotNullParameter(viewModelOwnerHolder, "");
        Intrinsics.checkNotNullParameter(scopeProvider, "");
        Intrinsics.checkNotNullParameter(kClass, "");
        return onPostDraw.extraCallback(viewModelOwnerHolder.onMessageChannelReady().extraCallback(), qualifier, bundleProvider, scopeProvider, kClass, parametersProvider);
    }

    /**
     * Leaves every choice to the loader; no qualifier or providers are passed separately.
     */
    public static final <T extends ViewModel> T resolveViewModel(isUsedOnShow viewModelOwnerHolder, KeyTimeCycle$Loader<T> viewModelLoader) {
        Intrinsics.checkNotNullParameter(viewModelOwnerHolder, "");
        Intrinsics.checkNotNullParameter(viewModelLoader, "");
        return onPostDraw.ICustomTabsCallback(viewModelOwnerHolder.onMessageChannelReady().extraCallback(), viewModelLoader);
    }
}
