/*
 * Looks up the two views of a suggestion row by id and stores them on the holder. The constructor
 * keeps the holder, and unbind nulls both view fields and then drops the holder.
 */
package pl.ixvenia.core.platform.view.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import common.ViewLookup;

import pl.ixvenia.prd.R;

public class SearchSuggestionsAdapter$SuggestionViewHolder_ViewBinding implements Unbinder {
    private SearchSuggestionsAdapter.SuggestionViewHolder target;

    @UiThread
    public SearchSuggestionsAdapter$SuggestionViewHolder_ViewBinding(SearchSuggestionsAdapter.SuggestionViewHolder target, View source) {
        this.target = target;

        target.textview = ViewLookup.findView(source, R.id.suggestion_text, "field 'textview'", TextView.class);
        target.root = ViewLookup.findView(source, R.id.suggestion_root, "field 'root'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchSuggestionsAdapter.SuggestionViewHolder target = this.target;
        // A second unbind finds the holder already dropped and fails here, before any field is
        // touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textview = null;
        target.root = null;
    }
}
