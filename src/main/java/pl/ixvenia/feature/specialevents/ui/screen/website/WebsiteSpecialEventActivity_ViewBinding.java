/*
 * Connects the activity's webView field to the inflated layout and clears it again on unbind. The
 * target is kept only so that unbind can null the field one time.
 */
package pl.ixvenia.feature.specialevents.ui.screen.website;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import o.ViewUtils;

import pl.ixvenia.prd.R;

public class WebsiteSpecialEventActivity_ViewBinding implements Unbinder {
  private WebsiteSpecialEventActivity target;

  @UiThread
  public WebsiteSpecialEventActivity_ViewBinding(WebsiteSpecialEventActivity target, View source) {
    this.target = target;

    target.webView = ViewUtils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebsiteSpecialEventActivity target = this.target;
    // A second unbind fails here, because the first one already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
