/*
 * Supplies one page fragment per Discount to a view pager, choosing the fragment type from the
 * discount's type and from whether a searched flyer page is set. FragmentStatePagerAdapter calls
 * getItem to build pages and getCount for their number. It calls getItemPosition after data
 * changes, and that method keeps a page only when it matches the currentFragment field.
 */
package o;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

import pl.ixvenia.datasource.model.response.Discount;
import pl.ixvenia.feature.discount.ui.screen.details.DiscountDetailsFragment;
import pl.ixvenia.feature.flyer.ui.screen.details.FlyerDetailsFragment;

public class DiscountPagerAdapter extends FragmentStatePagerAdapter {

    private List<Discount> discounts;
    private Fragment currentFragment;
    private boolean detailsFlag = false;
    private String source;

    public DiscountPagerAdapter(
            FragmentManager fragmentManager,
            List<Discount> discounts,
            boolean detailsFlag,
            String source
    ) {
        super(fragmentManager);
        this.discounts = discounts;
        this.detailsFlag = detailsFlag;
        this.source = source;
        this.detailsFlag = detailsFlag;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // position indexes the discounts list directly, so it must lie between 0 and getCount() -
        // 1.
        Discount discount = discounts.get(position);
        switch (discount.getDiscountType()) {
            case Flyer:
                // A flyer with a searched page number opens as a single-page slider at that page;
                // a flyer without one opens the full flyer details screen.
                if (discount.getSearchedPageNumber() != null) {
                    return FlyerSliderFragment.newInstance(SliderMode.SINGLE_PAGE, discount.getSearchedPage(), discount.getId(), discount.getSearchedPageNumber());
                } else {
                    return FlyerDetailsFragment.newInstance(discount.getId(), source);
                }
            default:
                return DiscountDetailsFragment.newInstance(discount.getId(), discount.getDiscountType(), detailsFlag, source);
        }
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages instead of throwing.
        return null == discounts ? 0 : discounts.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Only the fragment held in currentFragment keeps its position, and the reference is
        // cleared so it is kept just once; any other object gets POSITION_NONE, which makes the
        // pager rebuild that page.
        if (object instanceof Fragment && object.equals(currentFragment)) {
            currentFragment = null;
            return POSITION_UNCHANGED;
        } else {
            return POSITION_NONE;
        }
    }

}
