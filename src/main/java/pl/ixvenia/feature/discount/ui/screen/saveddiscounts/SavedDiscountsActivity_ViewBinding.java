/*
 * Binds SavedDiscountsActivity's list and progress bar views on top of the views bound by
 * BaseSearchBarActivity_ViewBinding, and clears both on unbind.
 */
package pl.ixvenia.feature.discount.ui.screen.saveddiscounts;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import pl.ixvenia.core.platform.ui.screen.base.BaseSearchBarActivity_ViewBinding;
import pl.ixvenia.prd.R;

public class SavedDiscountsActivity_ViewBinding extends BaseSearchBarActivity_ViewBinding {
  private SavedDiscountsActivity target;

  @UiThread
  public SavedDiscountsActivity_ViewBinding(SavedDiscountsActivity target, View source) {
    // The base binding runs first, so inherited views are set before this class's own fields.
    super(target, source);

    this.target = target;

    target.mainListRv = Utils.findRequiredViewAsType(source, R.id.main_rv, "field 'mainListRv'", RecyclerView.class);
    target.progressBar = Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
  }

  @Override
  public void unbind() {
    SavedDiscountsActivity target = this.target;
    // Clearing target makes a second unbind fail with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainListRv = null;
    target.progressBar = null;

    // This class's fields are cleared before the base binding clears its own.
    super.unbind();
  }
}
