/*
 * Builds an AllShopsFragment for ShoppingMallTab.FOOD, adding the fixed "GASTR" third argument
 * that AllShopsTabFactory leaves out.
 */
package o;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import pl.ixvenia.feature.shoppingmall.ui.screen.allshops.AllShopsFragment;

final class AllShopsGastronomyTabFactory extends getLinearY implements MotionKeyTimeCycle {
    public static final AllShopsGastronomyTabFactory INSTANCE = new AllShopsGastronomyTabFactory();

    AllShopsGastronomyTabFactory() {
        super(2);
    }

    /**
     * p1 must be a Number or the cast throws, and intValue narrows wider values. A null p2 passes
     * the cast and is rejected in create.
     */
    @Override
    public Object invoke(Object p1, Object p2) {
        return create(((Number) p1).intValue(), (String) p2);
    }

    public final Fragment create(int i, String str) {
        Intrinsics.checkNotNullParameter(str, "");
        AllShopsFragment fragment = AllShopsFragment.newInstance(i, str, "GASTR");
        Intrinsics.checkNotNullExpressionValue(fragment, "");
        return fragment;
    }
}
