package o;

import android.content.res.Resources;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * The pages of the mall details screen: one per ShoppingMallTab, in its order, each made by the
 * tab's fragment factory from the list position that opened the mall and the mall's id, and titled
 * with the tab's title.
 */
public class ShoppingMallPagerAdapter extends FragmentStatePagerAdapter {
    private final Resources resources;
    private final String mallId;
    private final int position;

    public ShoppingMallPagerAdapter(FragmentManager fragmentManager, Resources resources, String mallId, int position) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.resources = resources;
        this.mallId = mallId;
        this.position = position;
    }

    @Override
    public Fragment getItem(int index) {
        return ShoppingMallTab.values()[index].getFragmentFactory().invoke(position, mallId);
    }

    @Override
    public int getCount() {
        return ShoppingMallTab.values().length;
    }

    @Override
    public CharSequence getPageTitle(int index) {
        return resources.getString(ShoppingMallTab.values()[index].getTitleResId());
    }
}
