/*
 * Connects the views of MainSearchActivity's layout to the activity's fields and routes three
 * clicks to its handler methods, then undoes both in unbind. The constructor looks up each view by
 * id in the source hierarchy through ViewFinder and writes it straight into the activity's fields,
 * so those fields must be reachable from this package. The three clickable views are also held
 * here, because unbind needs them to remove their listeners after the activity's fields are
 * cleared. An instance lives from construction until one unbind call, and the target field records
 * whether that call has happened.
 */
package pl.ixvenia.feature.search.ui.screen.filteredresult;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;

import common.ClickListener;
import o.ErrorView;
import common.FilterTabLayout;
import common.SearchResultsPager;
import common.ViewFinder;

import pl.ixvenia.prd.R;

public class MainSearchActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings are already gone.
   */
  private MainSearchActivity target;

  /**
   * Kept apart from target.searchEt so the listener can still be removed after unbind has nulled
   * that field.
   */
  private View searchEtClickView;

  private View backIconClickView;

  private View goToForYouClickView;

  /**
   * Must run on the UI thread with source already holding the inflated layout; each lookup passes
   * ViewFinder a text naming the field or method it serves.
   */
  @UiThread
  public MainSearchActivity_ViewBinding(final MainSearchActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the searchEt field and the click handler, and the reference is kept
    // for unbind.
    view = ViewFinder.findRequiredView(source, R.id.search_et, "field 'searchEt' and method 'onSearchClick'");
    target.searchEt = ViewFinder.findRequiredViewAsType(view, R.id.search_et, "field 'searchEt'", EditText.class);
    searchEtClickView = view;
    // Every click on this view goes to the activity's onSearchClick; the clicked View argument is
    // not used.
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onSearchClick();
      }
    });
    target.searchSuggestionsRv = ViewFinder.findRequiredViewAsType(source, R.id.search_suggestions_rv, "field 'searchSuggestionsRv'", RecyclerView.class);
    // Uses plain findViewById instead of ViewFinder, so the field is null when the layout has no
    // search_clear_text_iv.
    target.clearTextSearchButton = source.findViewById(R.id.search_clear_text_iv);
    target.coordinatorLayout = ViewFinder.findRequiredViewAsType(source, R.id.root_view, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.appBarLayout = ViewFinder.findRequiredViewAsType(source, R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
    // No type is passed here, so the view is stored as a plain View.
    target.progressBar = ViewFinder.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
    target.mainErrorInfo = ViewFinder.findRequiredViewAsType(source, R.id.main_error_info, "field 'mainErrorInfo'", ErrorView.class);
    view = ViewFinder.findRequiredView(source, R.id.back_icon, "field 'backIcon' and method 'onBackClick'");
    target.backIcon = ViewFinder.findRequiredViewAsType(view, R.id.back_icon, "field 'backIcon'", ImageView.class);
    backIconClickView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
    target.searchNoResultError = ViewFinder.findRequiredViewAsType(source, R.id.search_not_found_container, "field 'searchNoResultError'", LinearLayout.class);
    target.dummyView = ViewFinder.findRequiredView(source, R.id.dummy_view, "field 'dummyView'");
    target.searchResultsContainer = ViewFinder.findRequiredView(source, R.id.search_results_container, "field 'searchResultsContainer'");
    target.searchFilterTabLayout = ViewFinder.findRequiredViewAsType(source, R.id.filter_tab_layout, "field 'searchFilterTabLayout'", FilterTabLayout.class);
    target.searchResultsViewPager = ViewFinder.findRequiredViewAsType(source, R.id.search_results_view_pager, "field 'searchResultsViewPager'", SearchResultsPager.class);
    target.contentContainer = ViewFinder.findRequiredView(source, R.id.content_container, "field 'contentContainer'");
    target.searchSuggestionsContainer = ViewFinder.findRequiredView(source, R.id.search_suggestions_container, "field 'searchSuggestionsContainer'");
    // This button only gets a click handler; no activity field holds it.
    view = ViewFinder.findRequiredView(source, R.id.go_to_for_you_btn, "method 'onSeeForYouClick'");
    goToForYouClickView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View v) {
        target.onSeeForYouClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainSearchActivity target = this.target;
    // A second unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so any later unbind call reaches the check above.
    this.target = null;

    target.searchEt = null;
    target.searchSuggestionsRv = null;
    target.clearTextSearchButton = null;
    target.coordinatorLayout = null;
    target.appBarLayout = null;
    target.progressBar = null;
    target.mainErrorInfo = null;
    target.backIcon = null;
    target.searchNoResultError = null;
    target.dummyView = null;
    target.searchResultsContainer = null;
    target.searchFilterTabLayout = null;
    target.searchResultsViewPager = null;
    target.contentContainer = null;
    target.searchSuggestionsContainer = null;

    // The anonymous listeners capture the activity, so removing them stops these views from
    // keeping a reference to it.
    searchEtClickView.setOnClickListener(null);
    searchEtClickView = null;
    backIconClickView.setOnClickListener(null);
    backIconClickView = null;
    goToForYouClickView.setOnClickListener(null);
    goToForYouClickView = null;
  }
}
