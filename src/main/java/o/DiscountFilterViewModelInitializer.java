/*
 * Builds the DiscountFilterViewModel when invoked, serving as the initializer behind
 * DiscountFilterFragment's lazy view model. The owner, Koin qualifier and parameter supplier are
 * stored as given, and the fragment passes null for the last two. They are forwarded with the
 * DiscountFilterViewModel class to setEndState.extraCallback, and its result is returned.
 */
package o;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

public final class DiscountFilterViewModelInitializer extends getLinearY implements kotlin.jvm.functions.Function0 {
    final ViewModelStoreOwner owner;
    final org.koin.core.qualifier.Qualifier qualifier;
    final kotlin.jvm.functions.Function0 parameters;

    public DiscountFilterViewModelInitializer(ViewModelStoreOwner owner, org.koin.core.qualifier.Qualifier qualifier, kotlin.jvm.functions.Function0 parameters) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public Object invoke() {
        return createViewModel();
    }

    public final ViewModel createViewModel() {
        ViewModelStoreOwner viewModelStoreOwner = owner;
        org.koin.core.qualifier.Qualifier viewModelQualifier = qualifier;
        kotlin.jvm.functions.Function0 viewModelParameters = parameters;
        return setEndState.extraCallback(viewModelStoreOwner, viewModelQualifier, approxLength.onNavigationEvent(DiscountFilterViewModel.class), viewModelParameters);
    }
}
