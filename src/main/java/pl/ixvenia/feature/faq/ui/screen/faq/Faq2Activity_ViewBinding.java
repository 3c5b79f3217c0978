/*
 * Links Faq2Activity's faqLv field to the RecyclerView with id faqRV inside the given root view,
 * and clears that field again on unbind.
 */
package pl.ixvenia.feature.faq.ui.screen.faq;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.ixvenia.prd.R;

public class Faq2Activity_ViewBinding implements Unbinder {
  private Faq2Activity target;

  @UiThread
  public Faq2Activity_ViewBinding(Faq2Activity target, View source) {
    this.target = target;

    // Fails with an error naming field 'faqLv' if the view is missing or is not a RecyclerView.
    target.faqLv = Utils.findRequiredViewAsType(source, R.id.faqRV, "field 'faqLv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Faq2Activity target = this.target;
    // Each binding unbinds once; target is nulled on the first call, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.faqLv = null;
  }
}
