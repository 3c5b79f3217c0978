/*
 * Connects LandingPageActivity's fields and click handlers to its layout. The constructor looks up
 * every required view in the source view and attaches debounced click listeners that call
 * onSearchClick and onBackIconClick. It keeps the two clicked views so that unbind can detach
 * their listeners after clearing the activity's fields. unbind may run only once.
 */
package pl.ixvenia.feature.loyaltycard.screen.landingpage;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;

import common.MainRecyclerView;

import pl.ixvenia.prd.R;

public class LandingPageActivity_ViewBinding implements Unbinder {
  private LandingPageActivity target;

  /**
   * Kept only so that unbind can remove the back icon's listener, since the activity has no field
   * for this view.
   */
  private View viewBackIcon;

  /**
   * Kept beside target.searchIcon so that unbind can remove its listener after the field has been
   * cleared.
   */
  private View viewSearchIcon;

  @UiThread
  public LandingPageActivity_ViewBinding(final LandingPageActivity target, View source) {
    this.target = target;

    View view;
    target.rootView = Utils.findRequiredViewAsType(source, R.id.main_view, "field 'rootView'", ViewGroup.class);
    target.headerButtonContainer = Utils.findRequiredViewAsType(source, R.id.landing_page_header_button_container, "field 'headerButtonContainer'", RelativeLayout.class);
    target.mainRecyclerView = Utils.findRequiredViewAsType(source, R.id.landing_page_main_rv, "field 'mainRecyclerView'", MainRecyclerView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
    // This lookup serves both the searchIcon field and the click handler, so the view is fetched
    // once and then cast to ImageView.
    view = Utils.findRequiredView(source, R.id.search_icon_iv, "field 'searchIcon' and method 'onSearchClick'");
    target.searchIcon = Utils.castView(view, R.id.search_icon_iv, "field 'searchIcon'", ImageView.class);
    viewSearchIcon = view;
    // Being a debouncing listener, it drops extra clicks that arrive right after one already being
    // handled, so a quick double tap opens search only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSearchClick();
      }
    });
    target.topBtn = Utils.findRequiredViewAsType(source, R.id.landing_page_bt, "field 'topBtn'", Button.class);
    target.chooseCardBt = Utils.findRequiredViewAsType(source, R.id.choose_card_bt, "field 'chooseCardBt'", Button.class);
    // No type is given for this lookup, so the field receives the view as a plain View.
    target.cardBackgroundColor = Utils.findRequiredView(source, R.id.landing_page_card_view_container, "field 'cardBackgroundColor'");
    target.backgroundTopIv = Utils.findRequiredViewAsType(source, R.id.landing_page_top_background_iv, "field 'backgroundTopIv'", ImageView.class);
    target.topLogoIv = Utils.findRequiredViewAsType(source, R.id.landing_page_top_logo_iv, "field 'topLogoIv'", ImageView.class);
    target.poweredByIv = Utils.findRequiredViewAsType(source, R.id.landing_page_top_powered_by_iv, "field 'poweredByIv'", ImageView.class);
    // Only the back icon's click is bound here; the activity has no field for this view.
    view = Utils.findRequiredView(source, R.id.back_icon, "method 'onBackIconClick'");
    viewBackIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackIconClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LandingPageActivity target = this.target;
    // After the first unbind the target is null, so a second call throws instead of clearing views
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.headerButtonContainer = null;
    target.mainRecyclerView = null;
    target.titleTv = null;
    target.appBarLayout = null;
    target.searchIcon = null;
    target.topBtn = null;
    target.chooseCardBt = null;
    target.cardBackgroundColor = null;
    target.backgroundTopIv = null;
    target.topLogoIv = null;
    target.poweredByIv = null;

    // Detaching the listeners drops their references to the activity, so the views no longer reach
    // it after unbinding.
    viewSearchIcon.setOnClickListener(null);
    viewSearchIcon = null;
    viewBackIcon.setOnClickListener(null);
    viewBackIcon = null;
  }
}
