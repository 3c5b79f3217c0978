/*
 * Builds RateAppViewModel on demand as a Function0. invoke passes the stored owner, qualifier and
 * parameter function, along with approxLength.onNavigationEvent(RateAppViewModel.class), to
 * setEndState.extraCallback and returns the result as a ViewModel.
 */
package o;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

public final class RateAppActivity$ViewModelInitializer extends getLinearY implements kotlin.jvm.functions.Function0 {
    final ViewModelStoreOwner val$owner;
    final kotlin.jvm.functions.Function0 val$position;
    final org.koin.core.qualifier.Qualifier val$set;

    @Override
    public Object invoke() {
        return createViewModel();
    }

    public final ViewModel createViewModel() {
        return setEndState.extraCallback(this.val$owner, this.val$set, approxLength.onNavigationEvent(RateAppViewModel.class), this.val$position);
    }

    public RateAppActivity$ViewModelInitializer(ViewModelStoreOwner viewModelStoreOwner, org.koin.core.qualifier.Qualifier set, kotlin.jvm.functions.Function0 position) {
        // super(0) matches the zero-argument invoke this class provides.
        super(0);
        this.val$owner = viewModelStoreOwner;
        this.val$set = set;
        this.val$position = position;
    }
}
