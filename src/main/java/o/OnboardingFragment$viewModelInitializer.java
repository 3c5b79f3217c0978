/*
 * Supplies the OnboardingViewModel on demand: invoke hands the stored owner, qualifier and
 * parameter supplier to ViewModelHelper together with the view model's Kotlin class.
 */
package o;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

public final class OnboardingFragment$viewModelInitializer extends Lambda implements Function0 {
    final ViewModelStoreOwner owner;
    final Function0 parameters;
    final ViewModelQualifier qualifier;

    @Override
    public final Object invoke() {
        return createViewModel();
    }

    /**
     * Reached through the lazy holder in OnboardingFragment, which caches the result after the
     * first call.
     */
    public final ViewModel createViewModel() {
        return ViewModelHelper.createViewModel(this.owner, this.qualifier, Reflection.getOrCreateKotlinClass(OnboardingViewModel.class), this.parameters);
    }

    public OnboardingFragment$viewModelInitializer(ViewModelStoreOwner viewModelStoreOwner, ViewModelQualifier qualifier, Function0 function0) {
        // Arity zero, matching Function0.
        super(0);
        this.owner = viewModelStoreOwner;
        this.qualifier = qualifier;
        this.parameters = function0;
    }
}
