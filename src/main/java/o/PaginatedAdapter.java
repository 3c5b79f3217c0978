/*
 * Holds a list of paged rows plus extra rows shown after them, inflates each row's view from its
 * layout id, and drives paging from onBindViewHolder. Paging needs setPagingListener and
 * setTotalCount. Each bind near the end of the paged rows may ask for one page and set loading;
 * addItems then appends that page, counts it and clears loading. Extra rows never count toward the
 * paging totals.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A list of rows that pages: when a row near the end is shown and the server holds more than the list, it asks its
 * paging listener for the next page once, until that page is added.
 */
public class PaginatedAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** A row: its layout and how it fills the layout's view. */
    public interface Row {
        int getLayoutId();

        void bind(View view);
    }

    public interface OnItemClickListener {
        boolean onItemClick(View view, int position);
    }

    public interface PagingListener {
        void onPositionChanged(int position);

        void onLoadMore(int position, int mode);
    }

    public OnItemClickListener onItemClickListener;
    private final List<ListItem> items = new ArrayList<>();
    private List<ListItem> extraItems = new ArrayList<>();
    private PagingListener pagingListener;
    private LoadMoreConfig config = new LoadMoreConfig();
    private int totalCount;
    private int page;
    private boolean loading;

    public PaginatedAdapter(List<? extends ListItem> items) {
        this.items.addAll(items);
    }

    public void setPagingListener(PagingListener listener, LoadMoreConfig config) {
        this.pagingListener = listener;
        this.config = config;
    }

    public ListItem getItem(int position) {
        // Positions past the paged rows index into extraItems; with 10 paged rows, position 12 is
        // extra row 2.
        return position < items.size() ? items.get(position) : extraItems.get(position - items.size());
    }

    public void clearItems() {
        // Unlike resetPaging, the page counter and loading flag stay as they are.
        items.clear();
        notifyDataSetChanged();
    }

    /** Starts again at the first page: the rows go. */
    public void resetPaging() {
        page = 0;
        loading = false;
        items.clear();
        notifyDataSetChanged();
    }

    public void addItems(List<? extends ListItem> newItems) {
        items.addAll(newItems);
        // page counts the pages added since the last reset and is handed to onLoadMore as its
        // second argument.
        page++;
        loading = false;
        notifyDataSetChanged();
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /** Rows shown after the list's own (a null list shows none). */
    public void setExtraItems(List<? extends ListItem> extra) {
        extraItems = extra == null ? new ArrayList<>() : new ArrayList<>(extra);
        notifyDataSetChanged();
    }

    public int countItemsOfTypes(Integer[] layoutIds) {
        int count = 0;
        for (ListItem item : items) {
            // Only Row items among the paged rows are counted; extraItems are not searched.
            if (item instanceof Row && Arrays.asList(layoutIds).contains(((Row) item).getLayoutId())) {
                count++;
            }
        }
        return count;
    }

    @Override
    public int getItemCount() {
        return items.size() + extraItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every item must be a Row; its layout id doubles as the view type, which
        // onCreateViewHolder inflates directly.
        return ((Row) getItem(position)).getLayoutId();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(view) { };
        view.setOnClickListener(clicked -> {
            // The position is read at click time, so it follows later inserts or removals; a
            // holder with NO_POSITION ignores the click.
            if (onItemClickListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(clicked, holder.getAdapterPosition());
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((Row) getItem(position)).bind(holder.itemView);
        if (pagingListener == null) {
            return;
        }
        pagingListener.onPositionChanged(position);
        // Example: 20 rows, threshold 5, total 50. Binding position 15 or any later one, extra
        // rows included, starts a load; loading blocks further requests until addItems or
        // resetPaging.
        if (!loading && items.size() < totalCount && position >= items.size() - config.threshold) {
            loading = true;
            pagingListener.onLoadMore(position, page);
        }
    }
}
