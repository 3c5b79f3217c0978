/*
 * Assigns the root ViewGroup and the results RecyclerView from SearchResultsFragment's layout to
 * the fragment's fields, and nulls them on unbind. The fragment keeps the Unbinder that
 * ButterKnife.bind returns in onViewCreated and calls unbind in onDestroyView, so the bindings
 * last for one view lifetime.
 */
package pl.ixvenia.feature.search.ui.screen.filteredresult;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import common.ViewFinder;

import pl.ixvenia.prd.R;

public class SearchResultsFragment_ViewBinding implements Unbinder {
  private SearchResultsFragment target;

  @UiThread
  public SearchResultsFragment_ViewBinding(SearchResultsFragment target, View source) {
    this.target = target;

    target.rootView = ViewFinder.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", ViewGroup.class);
    // Both lookups search the fragment's root view passed as source.
    target.recyclerView = ViewFinder.findRequiredViewAsType(source, R.id.search_result_rv, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultsFragment target = this.target;
    // Throws on a second call; the fragment nulls its unbinder after the first, so its own path
    // unbinds each binding once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.recyclerView = null;
  }
}
