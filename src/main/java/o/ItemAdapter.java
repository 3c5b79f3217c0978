package o;

import androidx.annotation.Nullable;

import java.util.List;

import common.BaseListAdapter;
import common.DiscountsSource;
import common.ItemTracker;

/**
 * common.BaseListAdapter under the name that the discounts' adapter uses: getItemsCount and
 * getTotalCount count the items, getHeader names the screen; a discount carousel is its own
 * DiscountsSource. The list's display flags (loading, query, dividers, paging) are kept here.
 */
public abstract class ItemAdapter<T> extends BaseListAdapter<T> implements DiscountsSource {

    private boolean loading;
    private boolean paginated;
    private boolean showDividers;
    private String query;

    public ItemAdapter(Class<T> itemClass) {
        super(itemClass);
    }

    /** Replaces the items without notifying. */
    public void replaceItems(List<T> newItems) {
        getItems().clear();
        if (newItems != null) {
            getItems().addAll(newItems);
        }
    }

    public int getItemsCount() {
        return getCount();
    }

    public int getTotalCount() {
        return getCount();
    }

    @Nullable
    public ListHeader getHeader() {
        return null;
    }

    @Override
    public ItemTracker createItemTracker() {
        return getHeader();
    }

    @Override
    public BaseListAdapter<?> getAdapter() {
        return this;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public void setPaginated(boolean paginated) {
        this.paginated = paginated;
    }

    public void setShowDividers(boolean showDividers) {
        this.showDividers = showDividers;
    }

    public void setQuery(String query) {
        this.query = query;
    }
}
