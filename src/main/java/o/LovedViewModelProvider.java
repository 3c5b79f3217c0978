/*
 * Resolves an ItemLovedStringMapper through Koin from a ComponentCallbacks receiver, a qualifier
 * and a parameter supplier captured at construction. Unlike BrandsViewModelProvider it needs no
 * ViewModelStoreOwner, and BrandsListFragment calls it through a synchronized Lazy.
 */
package o;

import android.content.ComponentCallbacks;

public final class LovedViewModelProvider extends getLinearY implements kotlin.jvm.functions.Function0 {
    final ComponentCallbacks $this_inject;
    final org.koin.core.qualifier.Qualifier $qualifier;
    final kotlin.jvm.functions.Function0 $viewModelParameter;

    public LovedViewModelProvider(ComponentCallbacks $receiver, org.koin.core.qualifier.Qualifier qualifier, kotlin.jvm.functions.Function0 viewModelParameter) {
        super(0);
        this.$this_inject = $receiver;
        this.$qualifier = qualifier;
        this.$viewModelParameter = viewModelParameter;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks callbacks = this.$this_inject;
        org.koin.core.qualifier.Qualifier qualifier = this.$qualifier;
        kotlin.jvm.functions.Function0 viewModelParameter = this.$viewModelParameter;
        // The receiver is passed first, then the ItemLovedStringMapper class with the qualifier
        // and parameter supplier, both of which are null when called from BrandsListFragment.
        return addAllFrames.extraCallback(callbacks)
                .onMessageChannelReady(approxLength.onNavigationEvent(ItemLovedStringMapper.class), qualifier, viewModelParameter);
    }
}
