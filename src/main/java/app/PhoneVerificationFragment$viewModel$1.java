/*
 * Builds the fragment's PhoneVerificationViewModel on demand. It keeps a view-model store owner, a
 * Koin qualifier and a block, and when invoked passes them with the PhoneVerificationViewModel
 * class to setEndState.extraCallback, returning that result.
 */
package app;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;

import o.approxLength;
import o.getLinearY;
import o.setEndState;

public final class PhoneVerificationFragment$viewModel$1 extends getLinearY implements Function0 {
    final ViewModelStoreOwner $owner;
    final org.koin.core.qualifier.Qualifier $factory;
    final Function0 $block;

    public final ViewModel createViewModel() {
        return setEndState.extraCallback(this.$owner, this.$factory, approxLength.onNavigationEvent(PhoneVerificationViewModel.class), this.$block);
    }

    public PhoneVerificationFragment$viewModel$1(ViewModelStoreOwner owner, org.koin.core.qualifier.Qualifier factory, Function0 block) {
        super(0);
        this.$owner = owner;
        this.$factory = factory;
        this.$block = block;
    }

    /**
     * The fragment's Lazy calls this; each call runs createViewModel again.
     */
    @Override
    public Object invoke() {
        return createViewModel();
    }
}
