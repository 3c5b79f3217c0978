package o;

import com.google.android.material.tabs.TabLayout;

/** Shared looks of the app's tab layouts. */
public final class TabLayoutUtils {
    private TabLayoutUtils() {
    }

    /** The selected tab's indicator spans the tab's title only, not the whole tab. */
    public static void applyIndicatorWidth(TabLayout tabLayout) {
        tabLayout.setTabIndicatorFullWidth(false);
    }
}
