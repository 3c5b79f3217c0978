/*
 * Fills the header-view fields of AllOccasionsFragment.TopViews from an inflated view tree and
 * clears them again. The constructor looks up each view by its resource id under the given source
 * view and stores it in the matching field of the target. Later, unbind nulls the same fields and
 * drops the target. Unbind works once only: a second call finds no target and throws.
 */
package pl.ixvenia.feature.shoppingmall.ui.screen.alloccasions;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import common.CategoryFilterView;
import common.ErrorInfoView;
import o.ProgramCardView;
import o.onNavigationEvent;

import pl.ixvenia.prd.R;

public class AllOccasionsFragment$TopViews_ViewBinding implements Unbinder {
    /**
     * Held only from construction until unbind. Becoming null here is what lets unbind detect a
     * repeated call.
     */
    private AllOccasionsFragment.TopViews target;

    @UiThread
    public AllOccasionsFragment$TopViews_ViewBinding(AllOccasionsFragment.TopViews target, View source) {
        this.target = target;

        // Each lookup gets the source root, the view id, a description naming the field it fills
        // and the expected view class. The fields set here must match the @BindView fields
        // declared in TopViews, or a header view stays null.
        target.emptyCategoryTv = onNavigationEvent.ICustomTabsCallback(source, R.id.mall_category_empty_text, "field 'emptyCategoryTv'", TextView.class);
        target.hitsErrorInfo = onNavigationEvent.ICustomTabsCallback(source, R.id.hits_error_info, "field 'hitsErrorInfo'", ErrorInfoView.class);
        // hitsLoadingInfo is declared as a plain View, so it uses the lookup that takes no class
        // argument.
        target.hitsLoadingInfo = onNavigationEvent.onMessageChannelReady(source, R.id.hits_loading_info_tv, "field 'hitsLoadingInfo'");
        target.hitscontainer = onNavigationEvent.ICustomTabsCallback(source, R.id.hits_content, "field 'hitscontainer'", LinearLayout.class);
        target.categoryFilterView = onNavigationEvent.ICustomTabsCallback(source, R.id.all_occasions_categories_tab, "field 'categoryFilterView'", CategoryFilterView.class);
        target.horizontalScrollView = onNavigationEvent.ICustomTabsCallback(source, R.id.all_occasions_horizontal_scroll, "field 'horizontalScrollView'", HorizontalScrollView.class);
        target.programCardView = onNavigationEvent.ICustomTabsCallback(source, R.id.program_card, "field 'programCardView'", ProgramCardView.class);
        target.occasionsRewardReceiptCardView = onNavigationEvent.ICustomTabsCallback(source, pl.ixvenia.prd.R.id.occasionsRewardReceiptCardView, "field 'occasionsRewardReceiptCardView'", CardView.class);
        target.occasionsRewardReceiptTitle = onNavigationEvent.ICustomTabsCallback(source, pl.ixvenia.prd.R.id.occasionsRewardReceiptTitle, "field 'occasionsRewardReceiptTitle'", AppCompatTextView.class);
        target.occasionsRewardReceiptDescription = onNavigationEvent.ICustomTabsCallback(source, pl.ixvenia.prd.R.id.occasionsRewardReceiptDescription, "field 'occasionsRewardReceiptDescription'", AppCompatTextView.class);
        target.occasionsRewardReceiptCollectButton = onNavigationEvent.ICustomTabsCallback(source, pl.ixvenia.prd.R.id.occasionsRewardReceiptCollectButton, "field 'occasionsRewardReceiptCollectButton'", AppCompatTextView.class);
        target.topHitsRecycler = onNavigationEvent.ICustomTabsCallback(source, R.id.tophits_recyclerview, "field 'topHitsRecycler'", RecyclerView.class);
        target.hitsTitle = onNavigationEvent.ICustomTabsCallback(source, R.id.hits_title, "field 'hitsTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AllOccasionsFragment.TopViews target = this.target;
        // A second unbind fails with an exception instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that the null check above catches every later call.
        this.target = null;

        // After this block TopViews holds no references to the views it was bound to.
        target.emptyCategoryTv = null;
        target.hitsErrorInfo = null;
        target.hitsLoadingInfo = null;
        target.hitscontainer = null;
        target.categoryFilterView = null;
        target.horizontalScrollView = null;
        target.programCardView = null;
        target.occasionsRewardReceiptCardView = null;
        target.occasionsRewardReceiptTitle = null;
        target.occasionsRewardReceiptDescription = null;
        target.occasionsRewardReceiptCollectButton = null;
        target.topHitsRecycler = null;
        target.hitsTitle = null;
    }
}
