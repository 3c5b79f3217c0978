/*
 * Wires a FlyerDetailsFragment to its layout. The constructor finds each required view in source,
 * assigns it to the fragment's fields, and attaches debounced click listeners that forward to the
 * fragment's show-pages, back and share handlers. The three clickable views are also kept in
 * private fields so unbind can detach their listeners. unbind works once, after construction, and
 * clears every field it set.
 */
package pl.ixvenia.feature.flyer.ui.screen.details;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;

import o.DebouncingOnClickListener;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import common.Utils;

import pl.ixvenia.prd.R;

public class FlyerDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private FlyerDetailsFragment target;

  private View view7f090041;

  private View view7f090103;

  private View view7f09027a;

  @UiThread
  public FlyerDetailsFragment_ViewBinding(final FlyerDetailsFragment target, View source) {
    this.target = target;

    View view;
    target.pagesListView = Utils.findRequiredViewAsType(source, R.id.flyer_details_pages_list, "field 'pagesListView'", RecyclerView.class);
    target.discountImageContainer = Utils.findRequiredViewAsType(source, R.id.flyer_details_image_container, "field 'discountImageContainer'", RelativeLayout.class);
    target.mainView = Utils.findRequiredView(source, R.id.flyer_details_main, "field 'mainView'");
    target.mainImageView = Utils.findRequiredViewAsType(source, R.id.flyer_details_main_image, "field 'mainImageView'", ImageView.class);
    // The show-pages view is assigned to the fragment and also kept here, so its listener can
    // still be removed after the fragment field is cleared.
    view = Utils.findRequiredView(source, R.id.flyer_details_show_pages_button, "field 'showPagesBtn' and method 'onShowFlyerPagesClick'");
    target.showPagesBtn = view;
    view7f090041 = view;
    // The click view passed to doClick is ignored; only the fragment's handler is called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowFlyerPagesClick();
      }
    });
    target.toolbarTopTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_top_title, "field 'toolbarTopTitle'", TextView.class);
    target.toolbarBottomTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_bottom_title, "field 'toolbarBottomTitle'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
    // The back and share views are not stored on the fragment; only this binding holds them, for
    // listener removal in unbind.
    view = Utils.findRequiredView(source, R.id.back_icon, "method 'onBackClick'");
    view7f09027a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_icon, "method 'onShareBtnClick'");
    view7f090103 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareBtnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FlyerDetailsFragment target = this.target;
    // The target is read and cleared before any field is touched, so a repeated unbind fails here
    // instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pagesListView = null;
    target.discountImageContainer = null;
    target.mainView = null;
    target.mainImageView = null;
    target.showPagesBtn = null;
    target.toolbarTopTitle = null;
    target.toolbarBottomTitle = null;
    target.appBarLayout = null;

    // Detaching the listeners stops the views from holding the anonymous listeners, which capture
    // the fragment.
    view7f090041.setOnClickListener(null);
    view7f090041 = null;
    view7f09027a.setOnClickListener(null);
    view7f09027a = null;
    view7f090103.setOnClickListener(null);
    view7f090103 = null;
  }
}
