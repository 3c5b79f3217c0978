/*
 * Binds a TopView's widget fields and click handlers to views found under a source view, and
 * clears them again on unbind. The constructor looks up each required view by id and casts it into
 * the matching target field. It also attaches debounced click listeners that call back into the
 * target for the brand-list text, the logo image and the map button. References to those three
 * clickable views are kept here so that unbind can detach their listeners. unbind works only once:
 * it clears target first, so a second call throws IllegalStateException.
 */
package pl.ixvenia.feature.flyer.ui.screen.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import o.DebouncingOnClickListener;
import o.ViewFinder;

import pl.ixvenia.prd.R;

public class FlyerDetailsFragment$TopView_ViewBinding implements Unbinder {
  private FlyerDetailsFragment.TopView target;

  /**
   * Kept only so unbind can detach the click listener from the brand-list view.
   */
  private View allOffersView;

  private View logoImageView;

  private View openMapView;

  @UiThread
  public FlyerDetailsFragment$TopView_ViewBinding(final FlyerDetailsFragment.TopView target,
      View source) {
    this.target = target;

    View view;
    // The description names both the field and the handler that depend on this id, so a lookup
    // failure reports both uses.
    view = ViewFinder.findRequiredView(source, R.id.open_brand_list_tv, "field 'allOffersTv' and method 'onOpenBrandListClick'");
    target.allOffersTv = ViewFinder.castView(view, R.id.open_brand_list_tv, "field 'allOffersTv'", TextView.class);
    // The raw view is stored here, not the cast TextView, because unbind needs it only for
    // setOnClickListener.
    allOffersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpenBrandListClick();
      }
    });
    target.descriptionView = ViewFinder.findRequiredViewAsType(source, R.id.flyer_details_description_text, "field 'descriptionView'", TextView.class);
    target.durationView = ViewFinder.findRequiredViewAsType(source, R.id.flyer_details_duration_text, "field 'durationView'", TextView.class);
    target.logoContainer = ViewFinder.findRequiredViewAsType(source, R.id.logo_container, "field 'logoContainer'", View.class);
    view = ViewFinder.findRequiredView(source, R.id.flyer_details_logo_img, "field 'logoView' and method 'onOpenBrandClick'");
    target.logoView = ViewFinder.castView(view, R.id.flyer_details_logo_img, "field 'logoView'", ImageView.class);
    logoImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpenBrandClick();
      }
    });
    target.titleView = ViewFinder.findRequiredViewAsType(source, R.id.flyer_details_title_text, "field 'titleView'", TextView.class);
    target.subtitleView = ViewFinder.findRequiredViewAsType(source, R.id.flyer_details_subtitle_text, "field 'subtitleView'", TextView.class);
    // The map button has a handler but no target field, so openMapView is the only reference to
    // it.
    view = ViewFinder.findRequiredView(source, R.id.flyer_details_open_map_btn, "method 'onOpenMapClick'");
    openMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpenMapClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FlyerDetailsFragment.TopView target = this.target;
    // Reading and nulling target first marks the binding as spent, so a repeated unbind fails here
    // before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allOffersTv = null;
    target.descriptionView = null;
    target.durationView = null;
    target.logoContainer = null;
    target.logoView = null;
    target.titleView = null;
    target.subtitleView = null;

    // Each listener is removed because the anonymous listeners hold target; leaving them on the
    // views would keep target reachable after unbind.
    allOffersView.setOnClickListener(null);
    allOffersView = null;
    logoImageView.setOnClickListener(null);
    logoImageView = null;
    openMapView.setOnClickListener(null);
    openMapView = null;
  }
}
