/*
 * Links SearchSuggestionsActivity fields and its close action to views found by id in the given
 * hierarchy, and detaches them again in unbind. All views are required except the clear-text
 * button.
 */
package pl.ixvenia.feature.search.ui.screen.filteredresult;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pl.ixvenia.prd.R;

public class SearchSuggestionsActivity_ViewBinding implements Unbinder {
    private SearchSuggestionsActivity target;

    /**
     * Kept so unbind can remove the click listener it set.
     */
    private View source;

    @UiThread
    public SearchSuggestionsActivity_ViewBinding(final SearchSuggestionsActivity target, View view) {
        this.target = target;

        View closeButton;
        // A required lookup throws if the id is missing, with the message naming the field and
        // method.
        source = closeButton = Utils.findRequiredView(view, R.id.search_close_btn, "field 'closeImageView' and method 'onCloseIconClick'");
        target.closeImageView = Utils.castView(closeButton, R.id.search_close_btn, "field 'closeImageView'", ImageView.class);
        // The debouncing listener ignores taps that arrive in rapid succession.
        closeButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCloseIconClick();
            }
        });
        target.rootView = Utils.findRequiredViewAsType(view, R.id.root_view, "field 'rootView'", LinearLayout.class);
        target.searchEt = Utils.findRequiredViewAsType(view, R.id.search_et, "field 'searchEt'", EditText.class);
        target.recyclerView = Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        // A plain lookup, so the field is null in layouts without this id.
        target.clearTextSearchButton = view.findViewById(R.id.search_clear_text_iv);

    }

    @Override
    @CallSuper
    public void unbind() {
        SearchSuggestionsActivity target = this.target;
        // A second unbind throws, because the target was cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.closeImageView = null;
        target.rootView = null;
        target.searchEt = null;
        target.recyclerView = null;
        target.clearTextSearchButton = null;


        // Removes the listener, which holds a reference to the activity.
        source.setOnClickListener(null);
        source = null;
    }
}
