/*
 * Pops the fragment back stack through FragmentNavigation when the flyers state passed to bind
 * invokes it.
 */
package o;

import kotlin.Unit;

final class NavigateBackHandler extends getLinearY implements kotlin.jvm.functions.Function0 {
    final FlyersWorldFragment fragment;

    NavigateBackHandler(FlyersWorldFragment flyersWorldFragment) {
        super(0);
        this.fragment = flyersWorldFragment;
    }

    @Override
    public Object invoke() {
        navigateBack();
        return Unit.INSTANCE;
    }

    /**
     * Uses the default-argument variant of popBackStack with this fragment.
     */
    public final void navigateBack() {
        FragmentNavigation.Companion.popBackStack$default(this.fragment, false, 1, null);
    }
}
