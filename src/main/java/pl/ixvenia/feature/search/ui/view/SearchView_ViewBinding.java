/*
 * Wires a SearchView to its inflated children: it finds the edit text, clear icon and action icon
 * by id, checks their types, stores them in the view's fields, and routes clicks on the clear icon
 * to onViewClicked. The clear icon view is also kept here so unbind can remove its click listener.
 * unbind nulls every field it set and works once; a second call throws.
 */
package pl.ixvenia.feature.search.ui.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import common.BindingClickListener;
import common.BindingUtils;

import pl.ixvenia.prd.R;

public class SearchView_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here marks the binding as already undone.
   */
  private SearchView target;

  private View clearInputView;

  @UiThread
  public SearchView_ViewBinding(final SearchView target, View source) {
    this.target = target;

    View view;
    target.searchMainEt = BindingUtils.findRequiredViewAsType(source, R.id.searchEt, "field 'searchMainEt'", AppCompatEditText.class);
    // The clear icon is looked up once and serves as both the field value and the click source.
    view = BindingUtils.findRequiredView(source, R.id.searchClearInputIcon, "field 'searchClearInputIb' and method 'onViewClicked'");
    target.searchClearInputIb = BindingUtils.castView(view, R.id.searchClearInputIcon, "field 'searchClearInputIb'", AppCompatImageView.class);
    clearInputView = view;
    // Each click on the clear icon calls the view's onViewClicked.
    view.setOnClickListener(new BindingClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.actionIcon = BindingUtils.findRequiredViewAsType(source, R.id.actionIcon, "field 'actionIcon'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the instance field can be cleared before the view fields are.
    SearchView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchMainEt = null;
    target.searchClearInputIb = null;
    target.actionIcon = null;

    clearInputView.setOnClickListener(null);
    clearInputView = null;
  }
}
