/*
 * Fragments and titles sit in two lists that addTab fills together, so index i of both belongs to
 * tab i. ViewPager reads them through getItem, getCount and getPageTitle.
 */
package o;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/** Pages of a tabbed screen, one fragment and title a tab, in the order they are added. */
public class TabPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public TabPagerAdapter(FragmentManager fragmentManager, int behavior) {
        super(fragmentManager, behavior);
    }

    /**
     * Returns this so calls can be chained. It calls no notify method, so a pager that already
     * shows this adapter learns of the new tab only when it is notified elsewhere.
     */
    public TabPagerAdapter addTab(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
        return this;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Uses the same position as getItem, so each title is the one added with that fragment.
        return titles.get(position);
    }
}
