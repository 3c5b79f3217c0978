/*
 * Connects a discount tile's view holder to the views of its inflated layout, and disconnects them
 * again. The constructor finds each view by id under source through ViewFinder.findViewAs and
 * stores it in the matching holder field. unbind first drops the stored holder and then clears
 * every field it set. A second call to unbind finds no holder and throws.
 */
package pl.ixvenia.core.platform.view.adapters;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import o.AspectRatioLayout;
import app.LikeButtonView;
import o.ViewFinder;

import pl.ixvenia.prd.R;

public class DiscountsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. It is null once unbind has run, which is how a repeated
   * unbind is detected.
   */
  private DiscountsAdapter.ViewHolder target;

  @UiThread
  public DiscountsAdapter$ViewHolder_ViewBinding(DiscountsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each call finds the view with this id under source and returns it as the given class. The
    // quoted field name is the label passed to the lookup. These fifteen assignments cover the
    // same fields that unbind clears.
    target.discountRoot = ViewFinder.findViewAs(source, R.id.discount_root, "field 'discountRoot'", FrameLayout.class);
    target.aspectRatioLayout = ViewFinder.findViewAs(source, R.id.discount_aspect_ratio, "field 'aspectRatioLayout'", AspectRatioLayout.class);
    target.discountIv = ViewFinder.findViewAs(source, R.id.discount_iv, "field 'discountIv'", AppCompatImageView.class);
    target.discountCategory = ViewFinder.findViewAs(source, R.id.discount_type_marker, "field 'discountCategory'", TextView.class);
    target.discountTypeMarkerHolder = ViewFinder.findViewAs(source, R.id.discount_type_marker_holder, "field 'discountTypeMarkerHolder'", FrameLayout.class);
    target.discountTitleTv = ViewFinder.findViewAs(source, R.id.discount_title_tv, "field 'discountTitleTv'", TextView.class);
    target.discountBackgroundIv = ViewFinder.findViewAs(source, R.id.discount_background_iv, "field 'discountBackgroundIv'", AppCompatImageView.class);
    target.discountCaptionTv = ViewFinder.findViewAs(source, R.id.discount_caption_tv, "field 'discountCaptionTv'", TextView.class);
    target.saveDiscount = ViewFinder.findViewAs(source, R.id.discount_save_tv, "field 'saveDiscount'", ImageView.class);
    target.loyaltyIcon = ViewFinder.findViewAs(source, R.id.loyalty_program_iv, "field 'loyaltyIcon'", ImageView.class);
    target.newFlyerMarker = ViewFinder.findViewAs(source, R.id.new_flyer_tv, "field 'newFlyerMarker'", TextView.class);
    target.tutorialHand = ViewFinder.findViewAs(source, R.id.tutorial_hand, "field 'tutorialHand'", ImageView.class);
    target.flyerDateTv = ViewFinder.findViewAs(source, R.id.flyer_date_tv, "field 'flyerDateTv'", TextView.class);
    target.cashbackValueTv = ViewFinder.findViewAs(source, R.id.cashback_value_tv, "field 'cashbackValueTv'", TextView.class);
    target.likeButtonView = ViewFinder.findViewAs(source, R.id.like_btn, "field 'likeButtonView'", LikeButtonView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscountsAdapter.ViewHolder target = this.target;
    // A second unbind lands here and throws IllegalStateException instead of clearing fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the check above also catches a repeat call
    // made after this one has finished.
    this.target = null;

    target.discountRoot = null;
    target.aspectRatioLayout = null;
    target.discountIv = null;
    target.discountCategory = null;
    target.discountTypeMarkerHolder = null;
    target.discountTitleTv = null;
    target.discountBackgroundIv = null;
    target.discountCaptionTv = null;
    target.saveDiscount = null;
    target.loyaltyIcon = null;
    target.newFlyerMarker = null;
    target.tutorialHand = null;
    target.flyerDateTv = null;
    target.cashbackValueTv = null;
    target.likeButtonView = null;
  }
}
