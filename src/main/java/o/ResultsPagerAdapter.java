/*
 * Pager adapter whose page count is set from outside by GlobalSearchActivity and stays 0 until
 * then. Each page is a fragment made by the factory for its position. getCount and getResultCount
 * return the same stored count.
 */
package o;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public final class ResultsPagerAdapter extends FragmentStatePagerAdapter {
    private int count;

    public final void setCount(int count) {
        this.count = count;
    }

    public final int getResultCount() {
        return this.count;
    }

    @Override
    public Fragment getItem(int i) {
        return SearchResultsFragmentFactory.INSTANCE.createFragment(i);
    }

    @Override
    public int getCount() {
        return this.count;
    }

    // Makes the pager rebuild every page whenever the data set changes.
    @Override
    public int getItemPosition(Object obj) {
        return POSITION_NONE;
    }

    public ResultsPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }
}
