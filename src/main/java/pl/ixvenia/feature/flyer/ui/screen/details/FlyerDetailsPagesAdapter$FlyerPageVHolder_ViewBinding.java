/*
 * Binds a page thumbnail holder to its item view: the constructor fills the holder's image, text
 * and progress fields from source, and unbind clears them and the stored holder, throwing
 * IllegalStateException if it is called a second time.
 */
package pl.ixvenia.feature.flyer.ui.screen.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import common.Utils;

import pl.ixvenia.prd.R;

public class FlyerDetailsPagesAdapter$FlyerPageVHolder_ViewBinding implements Unbinder {
  private FlyerDetailsPagesAdapter.FlyerPageVHolder target;

  @UiThread
  public FlyerDetailsPagesAdapter$FlyerPageVHolder_ViewBinding(
      FlyerDetailsPagesAdapter.FlyerPageVHolder target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.flyer_details_page_thumbnail_image, "field 'imageView'", ImageView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.flyer_details_page_thumbnail_text, "field 'textView'", TextView.class);
    // The progress indicator is looked up as a plain View because the holder only toggles its
    // visibility.
    target.progressBar = Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FlyerDetailsPagesAdapter.FlyerPageVHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.textView = null;
    target.progressBar = null;
  }
}
