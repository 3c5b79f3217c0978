/*
 * Binds the sectionTv field of a SectionRenderer.SectionModelViewHolder to the view with id
 * section_tv under the given source view, and unbind clears that field again.
 */
package pl.ixvenia.feature.cashback.ui.view.renderer;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import o.onNavigationEvent;

import pl.ixvenia.prd.R;

public class SectionRenderer$SectionModelViewHolder_ViewBinding implements Unbinder {
  private SectionRenderer.SectionModelViewHolder target;

  @UiThread
  public SectionRenderer$SectionModelViewHolder_ViewBinding(
      SectionRenderer.SectionModelViewHolder target, View source) {
    this.target = target;

    target.sectionTv = onNavigationEvent.ICustomTabsCallback(source, R.id.section_tv, "field 'sectionTv'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    SectionRenderer.SectionModelViewHolder target = this.target;
    // Unbind works only once: target is nulled right after this check, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sectionTv = null;
  }
}
