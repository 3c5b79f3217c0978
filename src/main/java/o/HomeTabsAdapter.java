/*
 * Supplies the main tabbed screen's ViewPager2 pages, one per HomeTab constant. A position maps to
 * a tab by declaration order through fromPosition, and each tab gets a new fragment of its own
 * kind. DISCOVER and YOUR_GOODIE share the widgets container and differ only in widget tab type.
 */
package o;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import pl.ixvenia.datasource.model.core.WidgetTab;
import pl.ixvenia.feature.discount.ui.screen.maintab.ShoppingListTabFragment;
import pl.ixvenia.feature.shoppingmall.ui.screen.maintab.ShoppingMallsFragment;

/** The pages of the main tabbed screen: one fragment per HomeTab, at the tab's position. */
public final class HomeTabsAdapter extends FragmentStateAdapter {

    public HomeTabsAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public int getItemCount() {
        // The count follows the enum, so a new constant adds a page, and createFragment then needs
        // a case for it or the page falls to the profile default.
        return HomeTab.values().length;
    }

    @Override
    public Fragment createFragment(int position) {
        // fromPosition indexes values(), so a position outside 0..4 throws
        // ArrayIndexOutOfBoundsException.
        switch (HomeTab.Companion.fromPosition(position)) {
            case DISCOVER:
                return WidgetsContainerFragment.Companion.newInstance(WidgetTab.Type.Discover);
            case YOUR_GOODIE:
                return WidgetsContainerFragment.Companion.newInstance(WidgetTab.Type.YourGoodie);
            case SHOPPING_LIST:
                return ShoppingListTabFragment.newInstance();
            case SHOPPING_MALLS:
                return ShoppingMallsFragment.newInstance();
            // Of the five tabs, only PROFILE reaches the default.
            default:
                return ProfileFragment.Companion.newInstance();
        }
    }
}
