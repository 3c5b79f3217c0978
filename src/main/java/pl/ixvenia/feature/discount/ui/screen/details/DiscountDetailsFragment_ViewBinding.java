/*
 * Binds DiscountDetailsFragment's views from a source view and wires two click handlers,
 * forwarding taps on the coupon image and the pinned online-availability button to the fragment.
 * The clicked views are kept in fields so unbind can remove their listeners after nulling every
 * bound field on the fragment. unbind may run only once, because a second call finds the target
 * cleared and throws.
 */
package pl.ixvenia.feature.discount.ui.screen.details;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;

import app.NetflixToolbar;
import o.extraCallbackWithResult;
import o.onNavigationEvent;
import o.ProgressView;
import app.LikeButtonView;
import android.widget.ImageView;
import common.DispatchingRecyclerView;

import pl.ixvenia.prd.R;

public class DiscountDetailsFragment_ViewBinding implements Unbinder {
  private DiscountDetailsFragment target;

  /**
   * Kept apart from target.discountIv so unbind can still reach the view after the fragment's
   * field is nulled.
   */
  private View discountIvView;

  private View onlineAvailabilityView;

  @UiThread
  public DiscountDetailsFragment_ViewBinding(final DiscountDetailsFragment target, View source) {
    this.target = target;

    target.mainRecyclerView = onNavigationEvent.ICustomTabsCallback(source, R.id.discount_details_main_rv, "field 'mainRecyclerView'", DispatchingRecyclerView.class);
    target.mainView = onNavigationEvent.onMessageChannelReady(source, R.id.main_content, "field 'mainView'");
    View view;
    // One lookup serves both the field and the click listener, and the description names both so
    // either use can be reported.
    view = onNavigationEvent.onMessageChannelReady(source, R.id.discount_iv, "field 'discountIv' and method 'showFullScreenCoupon'");
    target.discountIv = onNavigationEvent.onMessageChannelReady(view, R.id.discount_iv, "field 'discountIv'", ImageView.class);
    discountIvView = view;
    // Clicks call showFullScreenCoupon on the captured fragment, which stays referenced until
    // unbind removes this listener.
    view.setOnClickListener(new extraCallbackWithResult() {
      @Override
      public void extraCallback(View clickedView) {
        target.showFullScreenCoupon();
      }
    });
    target.likeButtonView = onNavigationEvent.ICustomTabsCallback(source, R.id.like_button, "field 'likeButtonView'", LikeButtonView.class);
    target.appBarLayout = onNavigationEvent.ICustomTabsCallback(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
    view = onNavigationEvent.onMessageChannelReady(source, R.id.online_availability_url_pinned_btn, "field 'onlineAvailabilityUrlTvPinned' and method 'onOnlineAvailabilityUrlPinnedClick'");
    target.onlineAvailabilityUrlTvPinned = onNavigationEvent.onMessageChannelReady(view, R.id.online_availability_url_pinned_btn, "field 'onlineAvailabilityUrlTvPinned'", Button.class);
    onlineAvailabilityView = view;
    // Clicks on the pinned button call onOnlineAvailabilityUrlPinnedClick on the fragment.
    view.setOnClickListener(new extraCallbackWithResult() {
      @Override
      public void extraCallback(View clickedView) {
        target.onOnlineAvailabilityUrlPinnedClick();
      }
    });
    target.fragmentProgressBar = onNavigationEvent.ICustomTabsCallback(source, R.id.fragmentProgressBar, "field 'fragmentProgressBar'", ProgressView.class);
    target.netflixToolbar = onNavigationEvent.ICustomTabsCallback(source, R.id.netflixToolbar, "field 'netflixToolbar'", NetflixToolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscountDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind throw instead of running twice.
    this.target = null;

    target.mainRecyclerView = null;
    target.mainView = null;
    target.discountIv = null;
    target.likeButtonView = null;
    target.appBarLayout = null;
    target.onlineAvailabilityUrlTvPinned = null;
    target.fragmentProgressBar = null;
    target.netflixToolbar = null;

    // The listeners are removed through the retained views, because the fragment's fields are
    // already null at this point.
    discountIvView.setOnClickListener(null);
    discountIvView = null;
    onlineAvailabilityView.setOnClickListener(null);
    onlineAvailabilityView = null;
  }
}
