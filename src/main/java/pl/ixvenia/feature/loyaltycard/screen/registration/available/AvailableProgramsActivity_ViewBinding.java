/*
 * Connects AvailableProgramsActivity's annotated fields to views in the layout and routes clicks
 * to its handlers. The constructor looks up each view by id and fails when a required view is
 * missing or of the wrong type. It also sets debouncing click listeners for the select label, the
 * register button and both show-all buttons, and both show-all buttons call onViewClicked. unbind
 * reverses this once: it clears the activity's fields and removes the listeners, and it throws if
 * it is called again.
 */
package pl.ixvenia.feature.loyaltycard.screen.registration.available;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pl.ixvenia.prd.R;

public class AvailableProgramsActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the binding as cleared.
   */
  private AvailableProgramsActivity target;

  /**
   * Views that got click listeners are kept so unbind can detach them.
   */
  private View selectClickView;

  private View registerClickView;

  private View showAllClickView;

  private View emptyShowAllClickView;

  @UiThread
  public AvailableProgramsActivity_ViewBinding(final AvailableProgramsActivity target, View source) {
    this.target = target;

    View view;
    target.availableProgramsRecyclerView = Utils.findRequiredViewAsType(source, R.id.available_programs_rv, "field 'availableProgramsRecyclerView'", RecyclerView.class);
    // The description string goes into the failure message when the view is missing, naming both
    // the field and the handler that need it.
    view = Utils.findRequiredView(source, R.id.select_tv, "field 'selectDeselectTv' and method 'onSelectClicked'");
    target.selectDeselectTv = Utils.castView(view, R.id.select_tv, "field 'selectDeselectTv'", TextView.class);
    selectClickView = view;
    // The debouncing listener drops clicks that follow another too closely, so a quick double tap
    // reaches onSelectClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.register_card_bt, "field 'registerButton' and method 'onRegisterCardClick'");
    target.registerButton = Utils.castView(view, R.id.register_card_bt, "field 'registerButton'", Button.class);
    registerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRegisterCardClick();
      }
    });
    target.fullListTop = Utils.findRequiredViewAsType(source, R.id.full_list_top, "field 'fullListTop'", LinearLayout.class);
    target.emptyListContainer = Utils.findRequiredViewAsType(source, R.id.empty_list_container, "field 'emptyListContainer'", RelativeLayout.class);
    // The same view fills showAllBt and is the argument passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.show_all_bt, "field 'showAllBt' and method 'onViewClicked'");
    target.showAllBt = Utils.castView(view, R.id.show_all_bt, "field 'showAllBt'", Button.class);
    showAllClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.fullListButtonContainer = Utils.findRequiredViewAsType(source, R.id.full_list_button_container, "field 'fullListButtonContainer'", RelativeLayout.class);
    // Wired to the same handler as show_all_bt, so the empty-state button also expands to the full
    // list.
    view = Utils.findRequiredView(source, R.id.empty_show_all_bt, "field 'emptyShowAllBt' and method 'onViewClicked'");
    target.emptyShowAllBt = Utils.castView(view, R.id.empty_show_all_bt, "field 'emptyShowAllBt'", Button.class);
    emptyShowAllClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AvailableProgramsActivity target = this.target;
    // A second call fails fast instead of silently clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.availableProgramsRecyclerView = null;
    target.selectDeselectTv = null;
    target.registerButton = null;
    target.fullListTop = null;
    target.emptyListContainer = null;
    target.showAllBt = null;
    target.fullListButtonContainer = null;
    target.emptyShowAllBt = null;

    // Listeners are removed first so the views stop calling into the activity, then the references
    // are dropped.
    selectClickView.setOnClickListener(null);
    selectClickView = null;
    registerClickView.setOnClickListener(null);
    registerClickView = null;
    showAllClickView.setOnClickListener(null);
    showAllClickView = null;
    emptyShowAllClickView.setOnClickListener(null);
    emptyShowAllClickView = null;
  }
}
