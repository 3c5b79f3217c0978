/*
 * Connects ShoppingListTabFragment's three annotated view fields and its FAB click method to views
 * in the inflated layout; ButterKnife.bind(this, view) in the fragment's onViewCreated creates it,
 * and the fragment keeps it as its Unbinder.
 */
package pl.ixvenia.feature.discount.ui.screen.maintab;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import common.AnimationView;

import pl.ixvenia.prd.R;

public class ShoppingListTabFragment_ViewBinding implements Unbinder {
  private ShoppingListTabFragment target;

  private View fab;

  @UiThread
  public ShoppingListTabFragment_ViewBinding(final ShoppingListTabFragment target, View source) {
    this.target = target;

    // Each required lookup throws an exception naming the field or method if the id is not in the
    // layout.
    target.emptyListAnimation = Utils.findRequiredViewAsType(source, R.id.emptyListAnimation, "field 'emptyListAnimation'", AnimationView.class);
    target.createNewListMessage = Utils.findRequiredViewAsType(source, R.id.createNewListMessage, "field 'createNewListMessage'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.shoppingListsRecyclerView, "field 'recyclerView'", RecyclerView.class);
    fab = Utils.findRequiredView(source, R.id.fab, "method 'onAddNewListClick'");
    // The debouncing listener drops further clicks delivered before the current one has been
    // handled, so the add screen is not started twice by a fast double tap.
    fab.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddNewListClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingListTabFragment target = this.target;
    // Clearing target makes a second unbind fail with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyListAnimation = null;
    target.createNewListMessage = null;
    target.recyclerView = null;

    // Removing the listener stops the FAB view from keeping the fragment reachable after unbind.
    fab.setOnClickListener(null);
    fab = null;
  }
}
