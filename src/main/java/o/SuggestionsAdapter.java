package o;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The search suggestions' list (SearchSuggestionsView): each new list is diffed against the shown
 * one, and its delegate draws the title and suggestion rows.
 */
public final class SuggestionsAdapter extends ListAdapter<SearchSuggestionsView.DataModel, RecyclerView.ViewHolder> {
    private static final int TYPE_SUGGESTION = 0;
    private static final int TYPE_TITLE = 1;

    private SuggestionsDelegate delegate;

    public SuggestionsAdapter() {
        super(new DiffUtil.ItemCallback<SearchSuggestionsView.DataModel>() {
            @Override
            public boolean areItemsTheSame(@NonNull SearchSuggestionsView.DataModel oldItem, @NonNull SearchSuggestionsView.DataModel newItem) {
                return oldItem.isItemTheSameAs(newItem);
            }

            @Override
            public boolean areContentsTheSame(@NonNull SearchSuggestionsView.DataModel oldItem, @NonNull SearchSuggestionsView.DataModel newItem) {
                return oldItem.isContentTheSameAs(newItem);
            }
        });
    }

    public SuggestionsDelegate getDelegate() {
        return delegate;
    }

    public void setDelegate(SuggestionsDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).isTitle() ? TYPE_TITLE : TYPE_SUGGESTION;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return delegate.createViewHolder(parent, viewType == TYPE_TITLE);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        delegate.bind(holder, getItem(position));
    }
}
