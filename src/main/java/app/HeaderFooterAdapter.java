/*
 * Wraps subclass content in a RecyclerView adapter that can add a header row at the top, a footer
 * row after the content and a load-more progress row at the very end. Subclasses supply content
 * count, view types, holders, binding and items in content coordinates, and this class shifts
 * positions by one when a header is present. View types 1000, 1001 and 1002 are taken for the
 * fixed rows. getItemCount feeds every position check, so the layout follows from the content
 * count plus the header, footer and load-more flags.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class HeaderFooterAdapter extends BaseRecyclerAdapter {
    private View footerView;
    private View headerView;
    private boolean showLoadMore;

    public abstract void bindContentViewHolder(RecyclerView.ViewHolder viewHolder, int i);

    public abstract int getContentItemCount();

    public abstract int getContentItemViewType(int i);

    public abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup viewGroup, int i);

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Content view types must avoid 1000 to 1002, or their rows would be built as fixed rows
        // here.
        if (viewType == 1000) {
            return new FixedViewHolder(LayoutInflater.from(parent.getContext()).inflate(pl.ixvenia.prd.R.layout.progress_bar_recycler_adapter, parent, false));
        } else if (viewType == 1001) {
            // Header and footer holders wrap the View instances stored in the adapter instead of
            // inflating new ones.
            return new FixedViewHolder(this.headerView);
        } else {
            if (viewType == 1002) {
                return new FixedViewHolder(this.footerView);
            }
            return onCreateContentViewHolder(parent, viewType);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Fixed rows carry their own views, so only content rows are bound; with a header, adapter
        // position 1 becomes content position 0.
        if (!isLoadMorePosition(position) && !isHeaderPosition(position) && !isFooterPosition(position)) {
            bindContentViewHolder(holder, hasHeader() ? position - 1 : position);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int position) {
        if (isLoadMorePosition(position)) {
            return 1000;
        }
        if (isHeaderPosition(position)) {
            return 1001;
        }
        if (isFooterPosition(position)) {
            return 1002;
        }
        return getContentItemViewType(hasHeader() ? position - 1 : position);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        // Example: a header, three content items, a footer and load-more give 6 rows: 0 header, 1
        // to 3 content 0 to 2, 4 footer, 5 load-more.
        int count = getContentItemCount();
        if (hasHeader()) {
            count++;
        }
        if (hasFooter()) {
            count++;
        }
        return this.showLoadMore ? count + 1 : count;
    }

    public boolean hasHeader() {
        return this.headerView != null;
    }

    private boolean isHeaderPosition(int position) {
        return hasHeader() && position == 0;
    }

    public boolean hasFooter() {
        return this.footerView != null;
    }

    private boolean isFooterPosition(int position) {
        if (!hasFooter()) {
            return false;
        }
        if (this.showLoadMore) {
            // The load-more row takes the last slot, so the footer sits just before it.
            return position == getItemCount() + -2;
        }
        return position == getItemCount() + -1;
    }

    private boolean isLoadMorePosition(int position) {
        // Uses >= so any position at or past the last row counts as load-more.
        return this.showLoadMore && position >= getItemCount() + -1;
    }

    public int getContentPosition(int position) {
        return hasHeader() ? position - 1 : position;
    }

    public void setHeaderView(View headerView) {
        this.headerView = headerView;
        notifyDataSetChanged();
    }

    @Override // java.lang.Object
    protected void finalize() throws Throwable {
        // Gives subclasses a release hook when the adapter is garbage-collected; the default
        // release does nothing.
        release();
        super.finalize();
    }

    public void release() {
    }

    @Override
    @NonNull
    public List<EventBuilder> getItems(@NonNull List<Integer> positions, @NonNull Options options) {
        List<EventBuilder> result = new ArrayList<>();
        for (Integer obj : positions) {
            int position = obj.intValue();
            // Fixed rows contribute nothing; each content row adds what getContentItems returns
            // for its content position, in the order the positions were given.
            if (!isHeaderPosition(position) && !isFooterPosition(position) && !isLoadMorePosition(position)) {
                result.addAll(getContentItems(getContentPosition(position), options));
            }
        }
        return result;
    }

    @NonNull
    protected List<EventBuilder> getContentItems(int position, @NonNull Options options) {
        return Collections.emptyList();
    }

    public static class FixedViewHolder extends RecyclerView.ViewHolder {
        private FixedViewHolder(View itemView) {
            super(itemView);
        }
    }
}
