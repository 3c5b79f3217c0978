/*
 * Wires CategoryOnMapSpecialEventActivity to its layout. The constructor looks up thirteen views
 * by id and stores them in the activity's fields, then attaches a click listener to close_btn that
 * calls onCloseButtonClick. unbind reverses both steps, nulling every field and detaching the
 * listener, and can run only once.
 */
package pl.ixvenia.feature.specialevents.ui.screen.map;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import o.DebouncingOnClickListener;
import common.ErrorInfoView;
import o.StateRecyclerView;
import o.ViewUtils;
import o.RoundedImageView;

import pl.ixvenia.prd.R;

public class CategoryOnMapSpecialEventActivity_ViewBinding implements Unbinder {
  private CategoryOnMapSpecialEventActivity target;

  /**
   * Held only so unbind can detach the listener; close_btn is not stored in any activity field by
   * this class.
   */
  private View closeButton;

  @UiThread
  public CategoryOnMapSpecialEventActivity_ViewBinding(CategoryOnMapSpecialEventActivity target,
      View source) {
    this.target = target;

    View view;
    target.mainContent = ViewUtils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'mainContent'", ViewGroup.class);
    target.bottomSheetContainer = ViewUtils.findRequiredView(source, R.id.bottom_sheet_container, "field 'bottomSheetContainer'");
    target.dragView = ViewUtils.findRequiredView(source, R.id.drag_view, "field 'dragView'");
    // recyclerView and mainErrorInfo are requested as the types StateRecyclerView and
    // ErrorInfoView, while mainContent only as a ViewGroup.
    target.recyclerView = ViewUtils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", StateRecyclerView.class);
    target.progressBar = ViewUtils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
    target.mainErrorInfo = ViewUtils.findRequiredViewAsType(source, R.id.main_error_info, "field 'mainErrorInfo'", ErrorInfoView.class);
    target.dragViewArrowIv = ViewUtils.findRequiredViewAsType(source, R.id.drag_view_arrow_iv, "field 'dragViewArrowIv'", ImageView.class);
    target.titleTextView = ViewUtils.findRequiredViewAsType(source, R.id.title, "field 'titleTextView'", TextView.class);
    target.mallMainView = ViewUtils.findRequiredView(source, R.id.mall_main_view, "field 'mallMainView'");
    target.mallLogoIv = ViewUtils.findRequiredViewAsType(source, R.id.mall_logo_iv, "field 'mallLogoIv'", RoundedImageView.class);
    target.mallShowBt = ViewUtils.findRequiredViewAsType(source, R.id.mall_show_bt, "field 'mallShowBt'", Button.class);
    target.mallDescriptionTv = ViewUtils.findRequiredViewAsType(source, R.id.mall_description_tv, "field 'mallDescriptionTv'", TextView.class);
    // mall_close_btn is only stored here; the one click handler in this class is on close_btn,
    // attached below.
    target.mallCloseBt = ViewUtils.findRequiredView(source, R.id.mall_close_btn, "field 'mallCloseBt'");
    // The description string names the bound method, not a field.
    view = ViewUtils.findRequiredView(source, R.id.close_btn, "method 'onCloseButtonClick'");
    closeButton = view;
    // The anonymous listener captures the constructor's target parameter, not the field, so it
    // keeps reaching the activity until unbind detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCloseButtonClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryOnMapSpecialEventActivity target = this.target;
    // A second unbind throws, since the first one nulls target just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainContent = null;
    target.bottomSheetContainer = null;
    target.dragView = null;
    target.recyclerView = null;
    target.progressBar = null;
    target.mainErrorInfo = null;
    target.dragViewArrowIv = null;
    target.titleTextView = null;
    target.mallMainView = null;
    target.mallLogoIv = null;
    target.mallShowBt = null;
    target.mallDescriptionTv = null;
    target.mallCloseBt = null;

    // Detaching the listener drops the view's reference to the activity through the captured
    // target.
    closeButton.setOnClickListener(null);
    closeButton = null;
  }
}
