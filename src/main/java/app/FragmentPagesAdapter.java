/*
 * Pager adapter that shows one page per ShoppingMallTab value, in declaration order. Each page's
 * fragment comes from that tab's factory, called with the stored variant and argument. Each title
 * is the tab's string resource, lowercased.
 */
package app;

import android.content.res.Resources;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import o.ShoppingMallTab;

public class FragmentPagesAdapter extends FragmentPagerAdapter {
    private Resources resources;
    private FragmentManager fragmentManager;
    private final String argument;
    private int variant;

    public FragmentPagesAdapter(FragmentManager fragmentManager, Resources resources, String argument, int variant) {
        super(fragmentManager);
        this.resources = resources;
        this.fragmentManager = fragmentManager;
        this.argument = argument;
        this.variant = variant;
    }

    @Override
    public Fragment getItem(int i) {
        // Pages follow ShoppingMallTab declaration order. i must be below getCount().
        return (Fragment) ShoppingMallTab.values()[i].getFragmentFactory().invoke(Integer.valueOf(this.variant), this.argument);
    }

    @Override
    public int getCount() {
        return ShoppingMallTab.values().length;
    }

    @Override
    public CharSequence getPageTitle(int i) {
        // toLowerCase without a locale uses the device's default locale.
        return this.resources.getString(ShoppingMallTab.values()[i].getTitleResId()).toLowerCase();
    }

    @Override
    public int getItemPosition(Object obj) {
        // PagerAdapter treats -2 as POSITION_NONE and -1 as POSITION_UNCHANGED. On
        // notifyDataSetChanged, fragments the manager still holds are dropped and rebuilt, and all
        // others are left in place.
        if (this.fragmentManager.getFragments().contains(obj)) {
            return -2;
        }
        return -1;
    }
}
