package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.admanager.AdManagerAdView;

import pl.ixvenia.prd.R;

/**
 * A view binding for the view pl.ixvenia.prd.R.layout#activity_ads_test.xml
 */
public final class ActivityAdsTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdManagerAdView adManagerAdView;

  @NonNull
  public final Button button;

  private ActivityAdsTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdManagerAdView adManagerAdView, @NonNull Button button) {
    this.rootView = rootView;
    this.adManagerAdView = adManagerAdView;
    this.button = button;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  /**
   * Inflate a view binding from {@link LayoutInflater} without a parent.
   *
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @return a new view binding of the inflated layout.
   */
  @NonNull
  public static ActivityAdsTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a view binding from {@link LayoutInflater} using the given {@link ViewGroup parent}.
   * <p>
   * By setting {@code attachToParent} to {@code true}, the inflater will automatically attach the
   * binding layout to the given {@code parent}
   *
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param parent The View to attach the inflated binding layout to.
   * @param attachToParent Whether to attach the inflated binding layout to the given {@code parent}.
   * Value {@code false} will still use the layout_* attributes of the root view of the layout file
   * to configure its {@link LayoutParams}.
   * @return a new view binding of the inflated layout.
   */
  @NonNull
  public static ActivityAdsTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false and added by hand below, so the
    // parent's layout params still apply; passing true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ads_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind a view binding to the given root view.
   *
   * @param rootView The root view of the given layout file.
   * @return a new view binding of the given layout file.
   */
  @NonNull
  public static ActivityAdsTestBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding that view's id, so the exception names
    // the first view that was not found.
    missingId: {
      id = R.id.adManagerAdView;
      AdManagerAdView adManagerAdView = ViewBindings.findChildViewById(rootView, id);
      if (adManagerAdView == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityAdsTestBinding((ConstraintLayout) rootView, adManagerAdView, button);
    }
    // The numeric id is turned into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
