/*
 * Binds and unbinds the five views the preference screen uses. The constructor finds each one by
 * id in the source view: four go through onNavigationEvent.ICustomTabsCallback with their expected
 * class, and mainView goes through onNavigationEvent.onMessageChannelReady with no class. unbind
 * sets all five back to null.
 */
package pl.ixvenia.feature.shoppingmall.ui.screen.list;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import common.FlowContainer;
import common.ScrollContainer;
import o.onNavigationEvent;

import pl.ixvenia.feature.search.ui.view.MultipleSearch;
import pl.ixvenia.prd.R;

public class ShoppingMallPreferenceActivity_ViewBinding implements Unbinder {
  private ShoppingMallPreferenceActivity target;

  @UiThread
  public ShoppingMallPreferenceActivity_ViewBinding(ShoppingMallPreferenceActivity target,
      View source) {
    this.target = target;

    target.multipleSearch = onNavigationEvent.ICustomTabsCallback(source, R.id.mall_preference_multiple_search, "field 'multipleSearch'", MultipleSearch.class);
    target.servicesFl = onNavigationEvent.ICustomTabsCallback(source, R.id.mall_preference_services_fl, "field 'servicesFl'", FlowContainer.class);
    target.showMallsButton = onNavigationEvent.ICustomTabsCallback(source, R.id.mall_preference_bottom_bar, "field 'showMallsButton'", Button.class);
    target.mainView = onNavigationEvent.onMessageChannelReady(source, R.id.mall_preference_main_content, "field 'mainView'");
    target.scrollView = onNavigationEvent.ICustomTabsCallback(source, R.id.scroll_view, "field 'scrollView'", ScrollContainer.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingMallPreferenceActivity target = this.target;
    // Clearing this.target first makes a repeat unbind throw; nulling the fields stops the
    // activity from holding its views after unbinding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.multipleSearch = null;
    target.servicesFl = null;
    target.showMallsButton = null;
    target.mainView = null;
    target.scrollView = null;
  }
}
