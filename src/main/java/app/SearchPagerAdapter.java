package app;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

import o.BrandDetailFragment;
import o.FlyerItem;
import o.ProductItem;
import pl.ixvenia.datasource.model.response.CoreBrandModel;
import pl.ixvenia.feature.discount.ui.screen.details.DiscountDetailsFragment;
import pl.ixvenia.feature.flyer.ui.screen.details.FlyerDetailsFragment;

/**
 * The pages of the global search's results, one result a page: a flyer opens as a flyer, a product
 * as its offer and a brand as its brand page, as the app opens each of them elsewhere (the phrase
 * is the activity's title, not the pages').
 */
public class SearchPagerAdapter extends FragmentStatePagerAdapter {
    private static final String SCREEN_NAME = "search-Gallery";

    private final List<? extends ListItem> items;
    private final SparseArray<Fragment> fragments = new SparseArray<>();

    public SearchPagerAdapter(FragmentManager fragmentManager, List<? extends ListItem> items, String searchPhrase) {
        super(fragmentManager);
        this.items = items;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        ListItem item = items.get(position);
        if (item instanceof FlyerItem) {
            return FlyerDetailsFragment.newInstance(((FlyerItem) item).getFlyerId(), SCREEN_NAME);
        }
        if (item instanceof ProductItem) {
            ProductItem product = (ProductItem) item;
            return DiscountDetailsFragment.newInstance(product.getProduct().getId(), product.getProduct().getDiscountType(), true, SCREEN_NAME);
        }
        CoreBrandModel brand = (CoreBrandModel) item;
        return BrandDetailFragment.Companion.newInstance(brand.getId(), brand.getName(), null);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        fragments.remove(position);
        super.destroyItem(container, position, object);
    }

    /** The page's fragment while the pager holds it, else null. */
    public Fragment getFragment(int position) {
        return fragments.get(position);
    }
}
