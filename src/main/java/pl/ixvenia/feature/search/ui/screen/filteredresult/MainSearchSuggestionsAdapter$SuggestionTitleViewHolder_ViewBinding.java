/*
 * Puts the TextView with id text from an inflated title row into
 * SuggestionTitleViewHolder.suggestionTitle, and clears it again on unbind. ButterKnife.bind in
 * the holder's constructor finds this class by name and creates it for that holder.
 */
package pl.ixvenia.feature.search.ui.screen.filteredresult;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import pl.ixvenia.prd.R;

import common.ViewFinder;

public class MainSearchSuggestionsAdapter$SuggestionTitleViewHolder_ViewBinding implements Unbinder {
  private MainSearchSuggestionsAdapter.SuggestionTitleViewHolder target;

  @UiThread
  public MainSearchSuggestionsAdapter$SuggestionTitleViewHolder_ViewBinding(
      MainSearchSuggestionsAdapter.SuggestionTitleViewHolder target, View source) {
    this.target = target;

    // The suggestion row uses the same id text, so each holder type gets the TextView of its own
    // row under that id.
    target.suggestionTitle = ViewFinder.findRequiredViewAsType(source, R.id.text, "field 'suggestionTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainSearchSuggestionsAdapter.SuggestionTitleViewHolder target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.suggestionTitle = null;
  }
}
