/*
 * Keeps two optional placeholder views in step with the list's adapter. Every adapter swap,
 * placeholder or search-flag change ends in updateViews, and so does every full-change, insert or
 * remove event from the adapter. That method only toggles visibility: the empty view shows when
 * the list is empty outside a search, and the no-results view when it is empty during one.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list with an empty view and a "no search results" view: when its adapter holds no rows, the
 * first shows outside a search (setSearchState(false)) and the second during one.
 */
public class SearchableRecyclerView extends RecyclerView {
    private View emptyView;
    private View noSearchResultsView;
    private boolean searchState;

    /**
     * Range-changed and moved events are not overridden, since they leave the item count, and so
     * both placeholders, as they are.
     */
    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            updateViews();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            updateViews();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            updateViews();
        }
    };

    public SearchableRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // The observer leaves the old adapter first, so a replaced adapter stops driving the
        // placeholders.
        Adapter old = getAdapter();
        if (old != null) {
            old.unregisterAdapterDataObserver(observer);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
        }
        updateViews();
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        updateViews();
    }

    public void setNoSearchResultsView(View noSearchResultsView) {
        this.noSearchResultsView = noSearchResultsView;
        updateViews();
    }

    public void setSearchState(boolean searchState) {
        this.searchState = searchState;
        updateViews();
    }

    private void updateViews() {
        // A missing adapter counts as empty, so before setAdapter the empty view shows outside a
        // search.
        boolean empty = getAdapter() == null || getAdapter().getItemCount() == 0;
        if (emptyView != null) {
            emptyView.setVisibility(empty && !searchState ? VISIBLE : GONE);
        }
        if (noSearchResultsView != null) {
            noSearchResultsView.setVisibility(empty && searchState ? VISIBLE : GONE);
        }
    }
}
