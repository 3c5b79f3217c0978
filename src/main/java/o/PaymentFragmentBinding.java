/*
 * View binding for a layout whose root view is itself a WebView. It either inflates that layout or
 * wraps an existing view, and it exposes the same WebView both as the root and as the webView
 * field.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class PaymentFragmentBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  @NonNull
  public final WebView webView;

  private PaymentFragmentBinding(@NonNull WebView rootView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @NonNull
  @Override
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public WebView getRootView() {
    return rootView;
  }

  @NonNull
  public static PaymentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false, then adding the view by hand when asked, means bind
    // always receives the layout root rather than the parent.
    View root = inflater.inflate(pl.ixvenia.prd.R.layout.payment_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentFragmentBinding bind(@NonNull View rootView) {
    // Fails fast with the parameter name as the message instead of failing later inside the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is used as the web view because the layout has no child views to look up.
    WebView webView = (WebView) rootView;

    return new PaymentFragmentBinding((WebView) rootView, webView);
  }
}
