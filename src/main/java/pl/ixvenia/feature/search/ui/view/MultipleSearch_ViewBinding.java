/*
 * Assigns MultipleSearch's four view fields from views found by id, each lookup required and
 * type-checked, and nulls them again in unbind.
 */
package pl.ixvenia.feature.search.ui.view;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import common.SearchedItemsLayout;

import pl.ixvenia.prd.R;

public class MultipleSearch_ViewBinding implements Unbinder {
  private MultipleSearch target;

  @UiThread
  public MultipleSearch_ViewBinding(MultipleSearch target, View source) {
    this.target = target;

    // A missing id or wrong view type throws, with the message naming the field.
    target.mainSearchLayout = Utils.findRequiredViewAsType(source, R.id.search_main_layout, "field 'mainSearchLayout'", LinearLayout.class);
    target.searchedItemsContainer = Utils.findRequiredViewAsType(source, R.id.searched_items, "field 'searchedItemsContainer'", SearchedItemsLayout.class);
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.multiple_search_edit_text, "field 'searchEditText'", AutoCompleteTextView.class);
    target.editTextContainer = Utils.findRequiredView(source, R.id.multiple_search_edit_container, "field 'editTextContainer'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MultipleSearch target = this.target;
    // Only one unbind is allowed; the target is cleared after it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainSearchLayout = null;
    target.searchedItemsContainer = null;
    target.searchEditText = null;
    target.editTextContainer = null;
  }
}
