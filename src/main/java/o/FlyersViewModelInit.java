/*
 * Builds the FlyersViewModel for a ViewModelStoreOwner when invoked. The fragment wraps it in a
 * Lazy, so the model is resolved on the first getValue and not when the fragment is constructed.
 * The owner, qualifier and parameter supplier are fixed at creation, and the fragment passes
 * itself with null for the other two.
 */
package o;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

public final class FlyersViewModelInit extends getLinearY implements kotlin.jvm.functions.Function0 {
    final ViewModelStoreOwner owner;
    final org.koin.core.qualifier.Qualifier qualifier;
    final kotlin.jvm.functions.Function0 parameters;

    @Override
    public Object invoke() {
        return create();
    }

    public FlyersViewModelInit(ViewModelStoreOwner viewModelOwner, org.koin.core.qualifier.Qualifier viewModelQualifier,
            kotlin.jvm.functions.Function0 function0) {
        super(0);
        this.owner = viewModelOwner;
        this.qualifier = viewModelQualifier;
        this.parameters = function0;
    }

    public final ViewModel create() {
        ViewModelStoreOwner viewModelOwner = this.owner;
        org.koin.core.qualifier.Qualifier viewModelQualifier = this.qualifier;
        kotlin.jvm.functions.Function0 function0 = this.parameters;
        // Resolution goes through setEndState.extraCallback, given the FlyersViewModel class token
        // from approxLength.onNavigationEvent.
        return setEndState.extraCallback(viewModelOwner, viewModelQualifier,
                approxLength.onNavigationEvent(FlyersViewModel.class), function0);
    }
}
