/*
 * Connects the views of an inflated top layout to the fields of LandingPageActivity.TopViews and
 * later disconnects them. The constructor looks up each view by id inside the given root, assigns
 * it to the matching field, and routes taps on the show-more view to TopViews.onShowMoreClick
 * through a debouncing listener. unbind() nulls those fields and detaches the click listener. The
 * target reference also serves as the bound flag, so a second unbind() throws.
 */
package pl.ixvenia.feature.loyaltycard.screen.landingpage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pl.ixvenia.prd.R;

public class LandingPageActivity$TopViews_ViewBinding implements Unbinder {
    private LandingPageActivity.TopViews target;
    /**
     * Kept apart from the target's own field so that unbind() can still detach the click listener
     * after that field has been nulled.
     */
    private View showMoreView;

    @UiThread
    public LandingPageActivity$TopViews_ViewBinding(final LandingPageActivity.TopViews topViews, View view) {
        this.target = topViews;
        // A missing id makes the lookup throw, and the description string names the field and
        // method in that error message.
        View showMore = Utils.findRequiredView(view,
                R.id.landing_show_more, "field 'showMore' and method 'onShowMoreClick'");
        topViews.showMore = showMore;
        this.showMoreView = showMore;
        // Taps are forwarded to onShowMoreClick, and the debouncing base class drops taps that
        // arrive in quick succession.
        showMore.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                topViews.onShowMoreClick();
            }
        });
        // The typed lookup also casts the found view and throws when it is not of the requested
        // class.
        topViews.showMoreIv = Utils.findRequiredViewAsType(view,
                R.id.landing_show_more_icon_iv, "field " +
                        "'showMoreIv'", ImageView.class);
        topViews.benefitsContainer =
                Utils.findRequiredView(view, R.id.landing_page_benefits_container,
                        "field 'benefitsContainer'");
        topViews.titleTv = Utils.findRequiredViewAsType(view,
                R.id.landing_page_title_tv, "field 'titleTv'", TextView.class);
        topViews.benefitsTitleTv = Utils.findRequiredViewAsType(view,
                R.id.landing_page_benefits_title_tv, "field 'benefitsTitleTv'", TextView.class);
        topViews.benefitsRv =
                Utils.findRequiredViewAsType(view, R.id.landing_page_benefits_rv, "field 'benefitsRv'", RecyclerView.class);
        topViews.brandsContainer =
                Utils.findRequiredView(view, R.id.landing_page_brands_container, "field 'brandsContainer'");
        topViews.brandsTitleTv = Utils.findRequiredViewAsType(view, R.id.landing_brands_title_tv, "field 'brandsTitleTv'", TextView.class);
        topViews.brandsRv = Utils.findRequiredViewAsType(view, R.id.landing_page_brands_rv, "field 'brandsRv'", RecyclerView.class);
        topViews.brandsShowMoreTv = Utils.findRequiredViewAsType(view, R.id.landing_brands_show_more_tv, "field 'brandsShowMoreTv'", TextView.class);
        topViews.discountTitleContainer = Utils.findRequiredView(view,
                R.id.discount_title_container, "field 'discountTitleContainer'");
        topViews.discountsTitleTv = Utils.findRequiredViewAsType(view,
                R.id.item_category_tv, "field 'discountsTitleTv'", TextView.class);
        topViews.benefitBackgroundIv = Utils.findRequiredViewAsType(view,
                R.id.landing_page_benefit_background_iv, "field " +
                        "'benefitBackgroundIv'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LandingPageActivity.TopViews topViews = this.target;
        if (topViews != null) {
            // Clearing target first is what sends any later call to the exception below.
            this.target = null;
            topViews.showMore = null;
            topViews.showMoreIv = null;
            topViews.benefitsContainer = null;
            topViews.titleTv = null;
            topViews.benefitsTitleTv = null;
            topViews.benefitsRv = null;
            topViews.brandsContainer = null;
            topViews.brandsTitleTv = null;
            topViews.brandsRv = null;
            topViews.brandsShowMoreTv = null;
            topViews.discountTitleContainer = null;
            topViews.discountsTitleTv = null;
            topViews.benefitBackgroundIv = null;
            // Removing the listener drops the view's reference to the anonymous class, which holds
            // the TopViews instance.
            this.showMoreView.setOnClickListener(null);
            this.showMoreView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
