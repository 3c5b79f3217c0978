/*
 * Binds the header views of DiscountDetailsFragment.TopViews to their layout and wires their
 * clicks, implementing ButterKnife's Unbinder. The constructor looks up each id in the inflated
 * source view and stores the result in the matching TopViews field. For clickable ids it also
 * keeps the view in a private field and installs a listener that forwards to a TopViews click
 * method. unbind reverses this: it clears every TopViews field the constructor set, then removes
 * each listener it installed. The constructor is marked for the UI thread, and unbind may be
 * called only once per binding.
 */
package pl.ixvenia.feature.discount.ui.screen.details;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import common.LogoImageView;
import common.HtmlTextView;
import o.ProgramCardView;
import o.ProgressView;
import o.AspectRatioFrameLayout;

import o.extraCallbackWithResult;
import o.onNavigationEvent;

import pl.ixvenia.core.platform.view.views.CouponView;
import pl.ixvenia.core.platform.view.views.map.MapWithNearestLocations;
import pl.ixvenia.prd.R;

/**
 * Holds the TopViews being bound in target. The binding is live while target is non-null, and
 * unbind sets it to null to mark the binding as spent.
 */
public class DiscountDetailsFragment$TopViews_ViewBinding implements Unbinder {
  private DiscountDetailsFragment.TopViews target;

  /**
   * This field and the other private View fields below keep each view that received a click
   * listener, so unbind can detach exactly those listeners. They are not shared with TopViews.
   */
  private View couponClickView;

  private View callToActionView;

  private View offlineMapView;

  private View onlineUrlView;

  private View showMoreView;

  private View openBrandView;

  private View brandLogoView;

  private View cashbackInfoIconView;

  /**
   * Kept only for its listener: the second map id gets no TopViews field, but its clicks go to
   * onOpenMapClick, the same handler as the first map view.
   */
  private View mapView2;

  /**
   * Every lookup runs against source, the root that TopViews inflated, and each result goes
   * straight into the matching package-visible TopViews field. The string passed with each id
   * names the field, and the click method where one is wired, that the lookup serves.
   */
  @UiThread
  public DiscountDetailsFragment$TopViews_ViewBinding(DiscountDetailsFragment.TopViews target,
      View source) {
    this.target = target;

    // mainView, headerContainer, cashbackBannerLayout and the other View-typed fields use the
    // three-argument lookup, which takes no class.
    target.mainView = onNavigationEvent.onMessageChannelReady(source, R.id.main_view, "field 'mainView'");
    View view;
    // A clickable view with a typed field is looked up twice: once as a plain View for the
    // listener, and again on that same view with the CouponView class for the field. The same
    // two-step pattern repeats for the online offer, show-more, all-offers and brand-logo views.
    view = onNavigationEvent.onMessageChannelReady(source, R.id.discount_coupon_view, "field 'couponView' and method 'onShowFullScreenCouponClick'");
    target.couponView = onNavigationEvent.onMessageChannelReady(view, R.id.discount_coupon_view, "field 'couponView'", CouponView.class);
    couponClickView = view;
    // The anonymous listener refers to the constructor parameter target, not this.target. It
    // therefore keeps forwarding to TopViews even after unbind clears the field, which is why
    // unbind also removes each listener.
    view.setOnClickListener(new extraCallbackWithResult() {
      @Override
      public void extraCallback(View p0) {
        target.onShowFullScreenCouponClick();
      }
    });
    target.commentDiscountBt = onNavigationEvent.ICustomTabsCallback(source, R.id.comment_discount_bt, "field 'commentDiscountBt'", Button.class);
    target.discountValidityDatesTv = onNavigationEvent.ICustomTabsCallback(source, R.id.discount_validity_dates_tv, "field 'discountValidityDatesTv'", TextView.class);
    target.descriptionTv = onNavigationEvent.ICustomTabsCallback(source, R.id.discount_description_tv, "field 'descriptionTv'", HtmlTextView.class);
    target.commentsCountTv = onNavigationEvent.ICustomTabsCallback(source, R.id.comments_count_tv, "field 'commentsCountTv'", TextView.class);
    target.cashbackBannerLayout = onNavigationEvent.onMessageChannelReady(source, R.id.cashbackBannerLayout, "field 'cashbackBannerLayout'");
    // callToActionBtn is declared as a plain View in TopViews, so the looked-up view is stored
    // directly without a class-typed second lookup. offlineAvailabilityMapTv and
    // cashbackBannerInfoIcon follow the same route.
    view = onNavigationEvent.onMessageChannelReady(source, R.id.call_to_action_btn, "field 'callToActionBtn' and method 'onCallToActionClick'");
    target.callToActionBtn = view;
    callToActionView = view;
    view.setOnClickListener(new extraCallbackWithResult() {
      @Override
      public void extraCallback(View p0) {
        target.onCallToActionClick();
      }
    });
    target.discountAvailabilityTv = onNavigationEvent.ICustomTabsCallback(source, R.id.discount_availability_tv, "field 'discountAvailabilityTv'", TextView.class);
    view = onNavigationEvent.onMessageChannelReady(source, R.id.offline_availablity_map_tv, "field 'offlineAvailabilityMapTv' and method 'onOpenMapClick'");
    target.offlineAvailabilityMapTv = view;
    offlineMapView = view;
    view.setOnClickListener(new extraCallbackWithResult() {
      @Override
      public void extraCallback(View p0) {
        target.onOpenMapClick();
      }
    });
    view = onNavigationEvent.onMessageChannelReady(source, R.id.online_availability_url_btn, "field 'onlineAvailabilityUrlTv' and method 'onOnlineAvailabilityUrlClick'");
    target.onlineAvailabilityUrlTv = onNavigationEvent.onMessageChannelReady(view, R.id.online_availability_url_btn, "field 'onlineAvailabilityUrlTv'", Button.class);
    onlineUrlView = view;
    view.setOnClickListener(new extraCallbackWithResult() {
      @Override
      public void extraCallback(View p0) {
        target.onOnlineAvailabilityUrlClick();
      }
    });
    target.commentsRv = onNavigationEvent.ICustomTabsCallback(source, R.id.comments_rv, "field 'commentsRv'", RecyclerView.class);
    view = onNavigationEvent.onMessageChannelReady(source, R.id.comments_show_more_btn, "field 'showMoreCommentsBtn' and method 'onShowMoreCommentsClick'");
    target.showMoreCommentsBtn = onNavigationEvent.onMessageChannelReady(view, R.id.comments_show_more_btn, "field 'showMoreCommentsBtn'", TextView.class);
    showMoreView = view;
    view.setOnClickListener(new extraCallbackWithResult() {
      @Override
      public void extraCallback(View p0) {
        target.onShowMoreCommentsClick();
      }
    });
    target.bottomCommentsLl = onNavigationEvent.ICustomTabsCallback(source, R.id.comments_layout, "field 'bottomCommentsLl'", LinearLayout.class);
    view = onNavigationEvent.onMessageChannelReady(source, R.id.open_brand_list_btn, "field 'allOffersBtn' and method 'onOpenShowAllClick'");
    target.allOffersBtn = onNavigationEvent.onMessageChannelReady(view, R.id.open_brand_list_btn, "field 'allOffersBtn'", Button.class);
    openBrandView = view;
    view.setOnClickListener(new extraCallbackWithResult() {
      @Override
      public void extraCallback(View p0) {
        target.onOpenShowAllClick();
      }
    });
    target.commentsProgressBar = onNavigationEvent.ICustomTabsCallback(source, R.id.comments_progress_bar, "field 'commentsProgressBar'", ProgressView.class);
    target.mapView = onNavigationEvent.ICustomTabsCallback(source, R.id.discount_details_location_extended, "field 'mapView'", MapWithNearestLocations.class);
    target.programCardView = onNavigationEvent.ICustomTabsCallback(source, R.id.program_card, "field 'programCardView'", ProgramCardView.class);
    target.headerContainer = onNavigationEvent.onMessageChannelReady(source, R.id.discount_details_header_container, "field 'headerContainer'");
    view = onNavigationEvent.onMessageChannelReady(source, R.id.discount_brand_logo_iv, "field 'discountBrandLogoIv' and method 'onBrandLogoClick'");
    target.discountBrandLogoIv = onNavigationEvent.onMessageChannelReady(view, R.id.discount_brand_logo_iv, "field 'discountBrandLogoIv'", LogoImageView.class);
    brandLogoView = view;
    view.setOnClickListener(new extraCallbackWithResult() {
      @Override
      public void extraCallback(View p0) {
        target.onBrandLogoClick();
      }
    });
    target.titleTv = onNavigationEvent.ICustomTabsCallback(source, R.id.discount_title_tv, "field 'titleTv'", TextView.class);
    target.subtitleView = onNavigationEvent.ICustomTabsCallback(source, R.id.discount_details_subtitle_tv, "field 'subtitleView'", TextView.class);
    target.aspectRatioFrameLayout = onNavigationEvent.ICustomTabsCallback(source, R.id.logo_container, "field 'aspectRatioFrameLayout'", AspectRatioFrameLayout.class);
    view = onNavigationEvent.onMessageChannelReady(source, R.id.cashbackBannerInfoIcon, "field 'cashbackBannerInfoIcon' and method 'onCashbackClicked'");
    target.cashbackBannerInfoIcon = view;
    cashbackInfoIconView = view;
    view.setOnClickListener(new extraCallbackWithResult() {
      @Override
      public void extraCallback(View p0) {
        // Unlike the other handlers, onCashbackClicked receives the clicked view, passed through
        // from the listener argument.
        target.onCashbackClicked(p0);
      }
    });
    target.cashbackBannerLabelView = onNavigationEvent.onMessageChannelReady(source, R.id.cashbackBannerLabelView, "field 'cashbackBannerLabelView'");
    target.cashbackBannerMainText = onNavigationEvent.ICustomTabsCallback(source, R.id.cashbackBannerMainText, "field 'cashbackBannerMainText'", TextView.class);
    target.cashbackBannerSecondText = onNavigationEvent.ICustomTabsCallback(source, R.id.cashbackBannerSecondText, "field 'cashbackBannerSecondText'", TextView.class);
    target.cashbackInfoAdditionalText = onNavigationEvent.ICustomTabsCallback(source, R.id.cashbackInfoAdditionalText, "field 'cashbackInfoAdditionalText'", TextView.class);
    target.cashbackBannerOfferButton = onNavigationEvent.onMessageChannelReady(source, R.id.cashbackBannerOfferButton, "field 'cashbackBannerOfferButton'");
    target.newCashbackBonus = onNavigationEvent.ICustomTabsCallback(source, R.id.newCashbackBonusLayout, "field 'newCashbackBonus'", LinearLayout.class);
    target.newCashbackBonusTitle = onNavigationEvent.ICustomTabsCallback(source, R.id.newCashbackBonusTitle, "field 'newCashbackBonusTitle'", TextView.class);
    target.newCashbackBonusDesc = onNavigationEvent.ICustomTabsCallback(source, R.id.newCashbackBonusDesc, "field 'newCashbackBonusDesc'", TextView.class);
    view = onNavigationEvent.onMessageChannelReady(source, R.id.offline_availablity_map_tv2, "method 'onOpenMapClick'");
    mapView2 = view;
    view.setOnClickListener(new extraCallbackWithResult() {
      @Override
      public void extraCallback(View p0) {
        target.onOpenMapClick();
      }
    });
  }

  /**
   * Must be called at most once. The first call copies target to a local and sets the field to
   * null, so a second call finds null and throws IllegalStateException before touching any view.
   */
  @Override
  @CallSuper
  public void unbind() {
    DiscountDetailsFragment.TopViews target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view field the constructor set on TopViews, so TopViews no longer holds views
    // from this layout.
    target.mainView = null;
    target.couponView = null;
    target.commentDiscountBt = null;
    target.discountValidityDatesTv = null;
    target.descriptionTv = null;
    target.commentsCountTv = null;
    target.cashbackBannerLayout = null;
    target.callToActionBtn = null;
    target.discountAvailabilityTv = null;
    target.offlineAvailabilityMapTv = null;
    target.onlineAvailabilityUrlTv = null;
    target.commentsRv = null;
    target.showMoreCommentsBtn = null;
    target.bottomCommentsLl = null;
    target.allOffersBtn = null;
    target.commentsProgressBar = null;
    target.mapView = null;
    target.programCardView = null;
    target.headerContainer = null;
    target.discountBrandLogoIv = null;
    target.titleTv = null;
    target.subtitleView = null;
    target.aspectRatioFrameLayout = null;
    target.cashbackBannerInfoIcon = null;
    target.cashbackBannerLabelView = null;
    target.cashbackBannerMainText = null;
    target.cashbackBannerSecondText = null;
    target.cashbackInfoAdditionalText = null;
    target.cashbackBannerOfferButton = null;
    target.newCashbackBonus = null;
    target.newCashbackBonusTitle = null;
    target.newCashbackBonusDesc = null;

    // Each listener installed by the constructor is removed and its holding field cleared. The
    // constructor assigned each of these fields before calling setOnClickListener on it, so none
    // is null when unbind reaches it.
    couponClickView.setOnClickListener(null);
    couponClickView = null;
    callToActionView.setOnClickListener(null);
    callToActionView = null;
    offlineMapView.setOnClickListener(null);
    offlineMapView = null;
    onlineUrlView.setOnClickListener(null);
    onlineUrlView = null;
    showMoreView.setOnClickListener(null);
    showMoreView = null;
    openBrandView.setOnClickListener(null);
    openBrandView = null;
    brandLogoView.setOnClickListener(null);
    brandLogoView = null;
    cashbackInfoIconView.setOnClickListener(null);
    cashbackInfoIconView = null;
    mapView2.setOnClickListener(null);
    mapView2 = null;
  }
}
