/*
 * Lists the shopping mall detail tabs, each pairing a title string resource with a factory that
 * turns an int and a String into that tab's Fragment. Companion.find looks a tab up by its
 * constant name.
 */
package o;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import pl.ixvenia.prd.R;

public enum ShoppingMallTab {
    /**
     * Declaration order sets the order of values(), and so the order in which find checks the
     * constants.
     */
    OCCASIONS(R.string.shopping_mall_details_all_occasions, AllOccasionsTabFactory.INSTANCE),
    SHOPS(R.string.shopping_mall_details_all_shops, AllShopsTabFactory.INSTANCE),
    FOOD(R.string.shopping_mall_details_food, AllShopsGastronomyTabFactory.INSTANCE),
    MORE(R.string.shopping_mall_details_more, MoreTabFactory.INSTANCE);

    public static final Companion Companion = new Companion(null);
    private final MotionKeyTimeCycle<Integer, String, Fragment> fragmentFactory;
    private final int titleResId;

    public static final class Companion {
        private Companion() {
        }

        /**
         * Bit 2 of i2 marks z as omitted and forces it to true. With i2 = 2 the passed z is
         * ignored; with i2 = 0 it is kept. obj is unused.
         */
        public static ShoppingMallTab findWithDefault$default(Companion companion, String str, boolean z, int i2, Object obj) {
            if ((i2 & 2) != 0) {
                z = true;
            }
            return companion.find(str, z);
        }

        /**
         * Compares each constant's name with str through applyDelta.ICustomTabsCallback, passing z
         * along. It returns the first match, or null when none matches, and str must not be null.
         */
        public final ShoppingMallTab find(String str, boolean z) {
            Intrinsics.checkNotNullParameter(str, "");
            for (ShoppingMallTab shoppingMallTab : ShoppingMallTab.values()) {
                if (applyDelta.ICustomTabsCallback(shoppingMallTab.name(), str, z)) {
                    return shoppingMallTab;
                }
            }
            return null;
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * The factory is stored under a narrower generic type by an unchecked cast. The wildcard
     * bounds are what let each of the four factories be passed in.
     */
    private ShoppingMallTab(int i, MotionKeyTimeCycle<? super Integer, ? super String, ? extends Fragment> motionKeyTimeCycle) {
        this.titleResId = i;
        this.fragmentFactory = (MotionKeyTimeCycle<Integer, String, Fragment>) motionKeyTimeCycle;
    }

    public final MotionKeyTimeCycle<Integer, String, Fragment> getFragmentFactory() {
        return this.fragmentFactory;
    }

    public final int getTitleResId() {
        return this.titleResId;
    }
}
