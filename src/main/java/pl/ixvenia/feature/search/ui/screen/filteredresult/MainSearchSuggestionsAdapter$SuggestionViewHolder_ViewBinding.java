/*
 * Puts the TextView with id text from an inflated suggestion row into
 * SuggestionViewHolder.suggestion, and nulls that field on unbind. The holder's constructor calls
 * ButterKnife.bind, which creates this class by name for it.
 */
package pl.ixvenia.feature.search.ui.screen.filteredresult;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import pl.ixvenia.prd.R;

import common.ViewFinder;

public class MainSearchSuggestionsAdapter$SuggestionViewHolder_ViewBinding implements Unbinder {
  private MainSearchSuggestionsAdapter.SuggestionViewHolder target;

  @UiThread
  public MainSearchSuggestionsAdapter$SuggestionViewHolder_ViewBinding(
      MainSearchSuggestionsAdapter.SuggestionViewHolder target, View source) {
    this.target = target;

    // The lookup is scoped to the row passed as source, so each reused row binds its own TextView.
    target.suggestion = ViewFinder.findRequiredViewAsType(source, R.id.text, "field 'suggestion'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainSearchSuggestionsAdapter.SuggestionViewHolder target = this.target;
    // Calling unbind twice throws here, since target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.suggestion = null;
  }
}
