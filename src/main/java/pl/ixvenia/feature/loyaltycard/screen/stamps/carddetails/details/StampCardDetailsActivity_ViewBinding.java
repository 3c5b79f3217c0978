/*
 * Binds the views of the stamp card details screen to fields on StampCardDetailsActivity and
 * routes taps on three views to its handler methods. The constructor looks up each view by id
 * under source and stores it on the target. The two buttons also get click listeners, and so does
 * the back icon. unbind reverses this: it clears the target's fields, then removes the listeners
 * from the views kept here, and it may run only once.
 */
package pl.ixvenia.feature.loyaltycard.screen.stamps.carddetails.details;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import o.SafeClickListener;
import o.ViewFinder;

import pl.ixvenia.prd.R;

public class StampCardDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null value means the bindings were already cleared.
   */
  private StampCardDetailsActivity target;

  /**
   * The clicked views are kept here, apart from the target's fields, so that unbind can still
   * remove their listeners after it has nulled those fields.
   */
  private View transferStampsBtnView;

  private View addStampBtnView;

  private View backIconView;

  @UiThread
  public StampCardDetailsActivity_ViewBinding(StampCardDetailsActivity target, View source) {
    this.target = target;

    // The title id is taken from com.appsflyer.R, not from the app's own R class.
    target.toolbarTopTitle = ViewFinder.findRequiredViewAsType(source, com.appsflyer.R.id.title, "field 'toolbarTopTitle'", TextView.class);
    target.viewPager = ViewFinder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = ViewFinder.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    target.headerContainer = ViewFinder.findRequiredView(source, R.id.header_container, "field 'headerContainer'");
    target.headerLogo = ViewFinder.findRequiredViewAsType(source, R.id.header_logo, "field 'headerLogo'", ImageView.class);
    View view;
    // The description names both the field and the click method, because this one view serves both
    // of them.
    view = ViewFinder.findRequiredView(source, R.id.transfer_stamp_btn, "field 'transferStampsBtn' and method 'onTransferBtnClick'");
    target.transferStampsBtn = ViewFinder.castView(view, R.id.transfer_stamp_btn, "field 'transferStampsBtn'", Button.class);
    transferStampsBtnView = view;
    // Each anonymous listener captures target, so a view holds the activity until unbind removes
    // the listener.
    view.setOnClickListener(new SafeClickListener() {
      @Override
      public void onSafeClick(View source) {
        target.onTransferBtnClick();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.add_stamp_btn, "field 'addStampBtn' and method 'onAddStampBtnClick'");
    target.addStampBtn = ViewFinder.castView(view, R.id.add_stamp_btn, "field 'addStampBtn'", Button.class);
    addStampBtnView = view;
    view.setOnClickListener(new SafeClickListener() {
      @Override
      public void onSafeClick(View source) {
        target.onAddStampBtnClick();
      }
    });
    target.container = ViewFinder.findRequiredViewAsType(source, R.id.single_program_details_fragment_container, "field 'container'", FrameLayout.class);
    target.appBar = ViewFinder.findRequiredViewAsType(source, R.id.appbar, "field 'appBar'", AppBarLayout.class);
    // The back icon has only a click method and no field on the target, so backIconView is its
    // only reference here.
    view = ViewFinder.findRequiredView(source, R.id.back_icon, "method 'onBackClick'");
    backIconView = view;
    view.setOnClickListener(new SafeClickListener() {
      @Override
      public void onSafeClick(View source) {
        target.onBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StampCardDetailsActivity target = this.target;
    // A second call fails here, because the first call set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTopTitle = null;
    target.viewPager = null;
    target.tabLayout = null;
    target.headerContainer = null;
    target.headerLogo = null;
    target.transferStampsBtn = null;
    target.addStampBtn = null;
    target.container = null;
    target.appBar = null;

    // Listeners are removed after the target's fields are cleared, using the views saved in the
    // constructor.
    transferStampsBtnView.setOnClickListener(null);
    transferStampsBtnView = null;
    addStampBtnView.setOnClickListener(null);
    addStampBtnView = null;
    backIconView.setOnClickListener(null);
    backIconView = null;
  }
}
