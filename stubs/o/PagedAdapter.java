// Stands in for FlexibleAdapter's endless list (eu.davidea.flexibleadapter.FlexibleAdapter) under the
// name o.PagedAdapter (over o.ItemListAdapter): setCallbacks is setEndlessScrollListener (with its
// progress item), setPageSize setEndlessPageSize, addItems onLoadMoreComplete, clearHeader
// removeAllScrollableHeaders, setRegistry addScrollableHeader, setItems updateDataSet. Binding the
// last row asks the listener for more; a page shorter than the page size ends the paging.
package o;

import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class PagedAdapter<T extends onNotifyMessageChannelReady> extends ItemListAdapter<T> {

    /** FlexibleAdapter.EndlessScrollListener: noMoreLoad and onLoadMore. */
    public interface Callbacks {
        void onNoMoreItems(int newItemsSize);

        void onLoadMore(int lastPosition, int currentPage);
    }

    private final List<T> rows = new ArrayList<>();
    private final List<T> header = new ArrayList<>();
    private Callbacks callbacks;
    private T progressItem;
    private int pageSize;
    private int page;
    private boolean loading;
    private boolean endless = true;

    public PagedAdapter(List<T> items) {
        super(items);
        if (items != null) {
            rows.addAll(items);
        }
    }

    public void setCallbacks(Callbacks callbacks, T progressItem) {
        this.callbacks = callbacks;
        this.progressItem = progressItem;
        this.endless = true;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setItems(List<T> items) {
        rows.clear();
        rows.addAll(items);
        loading = false;
        updateDataSet(new ArrayList<>(rows), false);
    }

    /** onLoadMoreComplete: the page joins the rows; a short page ends the paging. */
    public void addItems(List<T> items) {
        rows.addAll(items);
        loading = false;
        page++;
        updateDataSet(new ArrayList<>(rows), false);
        if (callbacks != null && items.size() < pageSize) {
            endless = false;
            callbacks.onNoMoreItems(items.size());
        }
    }

    /** Rows and paging start again; the header stays. */
    public void clear() {
        rows.clear();
        page = 0;
        loading = false;
        endless = true;
        updateDataSet(new ArrayList<>(), false);
    }

    public void setRegistry(T headerItem) {
        header.add(headerItem);
        addScrollableHeader(headerItem);
    }

    public void clearHeader() {
        for (T item : header) {
            removeScrollableHeader(item);
        }
        header.clear();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        if (callbacks != null && endless && !loading && !rows.isEmpty() && position == getItemCount() - 1) {
            loading = true;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (progressItem != null) {
                    addItem(progressItem);
                }
                callbacks.onLoadMore(position, page);
            });
        }
    }
}
