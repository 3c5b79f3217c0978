/*
 * Builds a DetailsTabFragment from an int and a String, and is the fragment factory that
 * ShoppingMallTab.MORE holds.
 */
package o;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import pl.ixvenia.feature.shoppingmall.ui.screen.details.DetailsTabFragment;

final class MoreTabFactory extends getLinearY implements MotionKeyTimeCycle {
    public static final MoreTabFactory INSTANCE = new MoreTabFactory();

    MoreTabFactory() {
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
        DetailsTabFragment fragment = DetailsTabFragment.newInstance(i, str);
        Intrinsics.checkNotNullExpressionValue(fragment, "");
        return fragment;
    }
}
