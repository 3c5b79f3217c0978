/*
 * Builds the summary screen's view model on demand by asking ViewModelResolver for a
 * GiftCardSummaryViewModel. It uses the captured store owner, qualifier and extras provider. The
 * fragment wraps it in a lazy value, so it runs on the first view model read.
 */
package o;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

public final class GiftCardSummaryFragment$viewModel$2 extends ArityLambda implements Invokable0 {
    final ViewModelStoreOwner $owner;
    final ViewModelQualifier $factory;
    final Invokable0 $extras;

    public GiftCardSummaryFragment$viewModel$2(ViewModelStoreOwner owner, ViewModelQualifier qualifier, Invokable0 position) {
        super(0);
        $owner = owner;
        $factory = qualifier;
        $extras = position;
    }

    @Override
    public Object invoke() {
        return createViewModel();
    }

    public final ViewModel createViewModel() {
        ViewModelStoreOwner owner = $owner;
        ViewModelQualifier qualifier = $factory;
        Invokable0 position = $extras;
        // With the fragment as owner and a null qualifier and extras, the instance is scoped to
        // that fragment's view model store.
        return ViewModelResolver.resolve(owner, qualifier, KotlinClasses.of(GiftCardSummaryViewModel.class), position);
    }
}
