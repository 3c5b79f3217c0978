// Stands in for koin-android's view model request (org.koin.androidx.viewmodel.ViewModelParameter of
// Koin 3.0/3.1: class, qualifier, state, parameters and the store that keeps the view model) under the
// app's name. The served ViewModelParameter is final and takes an owner where the callers hand a store.
package o;

import android.os.Bundle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.savedstate.SavedStateRegistryOwner;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;

public final class KeyTimeCycle$Loader<T extends ViewModel> {
    final KClass<T> clazz;
    final Qualifier qualifier;
    final Function0<Bundle> state;
    final Function0<? extends ParametersHolder> parameters;
    final ViewModelStore viewModelStore;

    public KeyTimeCycle$Loader(KClass<T> clazz, Qualifier qualifier, Function0<Bundle> state, Function0<? extends ParametersHolder> parameters, ViewModelStore viewModelStore) {
        this.clazz = clazz;
        this.qualifier = qualifier;
        this.state = state;
        this.parameters = parameters;
        this.viewModelStore = viewModelStore;
    }

    /** getClazz() */
    public KClass<T> onNavigationEvent() {
        return clazz;
    }

    /** getQualifier() */
    public Qualifier ICustomTabsCallback() {
        return qualifier;
    }

    /** getParameters() */
    public Function0<setupMotionViews> extraCallback() {
        return parameters == null ? null : () -> setupMotionViews.of(parameters.invoke());
    }

    /** getRegistryOwner(): no caller builds this loader with an owner */
    public SavedStateRegistryOwner extraCallbackWithResult() {
        return null;
    }

    /** getState(): the initial state, or none */
    public Bundle onMessageChannelReady() {
        return state == null ? null : state.invoke();
    }
}
