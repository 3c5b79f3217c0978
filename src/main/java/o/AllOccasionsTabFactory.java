/*
 * Builds an AllOccasionsFragment from an int and a String, and is the fragment factory that
 * ShoppingMallTab.OCCASIONS holds.
 */
package o;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import pl.ixvenia.feature.shoppingmall.ui.screen.alloccasions.AllOccasionsFragment;

final class AllOccasionsTabFactory extends getLinearY implements MotionKeyTimeCycle {
    public static final AllOccasionsTabFactory INSTANCE = new AllOccasionsTabFactory();

    AllOccasionsTabFactory() {
        super(2);
    }

    /**
     * p1 must be a Number or the cast throws, and intValue narrows wider values such as 5L. A null
     * p2 passes the cast and then fails in create.
     */
    @Override
    public Object invoke(Object p1, Object p2) {
        return create(((Number) p1).intValue(), (String) p2);
    }

    public final Fragment create(int i, String str) {
        Intrinsics.checkNotNullParameter(str, "");
        AllOccasionsFragment fragment = AllOccasionsFragment.newInstance(i, str);
        Intrinsics.checkNotNullExpressionValue(fragment, "");
        return fragment;
    }
}
