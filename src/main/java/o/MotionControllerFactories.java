package o;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import kotlin.reflect.KClass;

public final class MotionControllerFactories {
    /**
     * qualifier, bundleProvider and parametersProvider are not checked here and are passed on as
     * given.
     */
    public static final <T extends ViewModel> T getViewModel(isUsedOnShow viewModelOwnerHolder, cloneConstraintSet qualifier, calcCartesianPosition<Bundle> bundleProvider, calcCartesianPosition<fire> scopeProvider, KClass<T> kClass, calcCartesianPosition<? extends setupMotionViews> parametersProvider) {
        setPoint.onMessageChannelReady(viewModelOwnerHolder, "");
        setPoint.onMessageChannelReady(scopeProvider, "");
        setPoint.onMessageChannelReady(kClass, "");
        return onPostDraw.extraCallback(viewModelOwnerHolder.onMessageChannelReady().extraCallback(), qualifier, bundleProvider, scopeProvider, kClass, parametersProvider);
    }

    /**
     * The owner comes from the holder, and the loader is handed on unchanged.
     */
    public static final <T extends ViewModel> T resolveViewModel(isUsedOnShow viewModelOwnerHolder, KeyTimeCycle$Loader<T> viewModelLoader) {
        setPoint.onMessageChannelReady(viewModelOwnerHolder, "");
        setPoint.onMessageChannelReady(viewModelLoader, "");
        return onPostDraw.ICustomTabsCallback(viewModelOwnerHolder.onMessageChannelReady().extraCallback(), viewModelLoader);
    }
}
