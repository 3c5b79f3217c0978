/*
 * Serves an in-memory list as a paging source. The count is the list size, and loading a position
 * turns the single item there into at most one EventBuilder through the given Converter. The list
 * is replaced through setItems and may be null, in which case the count is 0 and every load
 * returns an empty list.
 */
package o;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public abstract class ListPagingSource<ITEM> extends PagingSourceBase {

    /**
     * Kept because ITEM is erased at run time; it is passed to the converter with each item.
     */
    private final Class<ITEM> itemClass;

    public ListPagingSource(@NonNull Class<ITEM> itemClass) {
        super();
        Checks.checkNotNull(itemClass, "");
        this.itemClass = itemClass;
    }

    @Nullable
    private List<? extends ITEM> items;

    @Nullable
    public List<ITEM> getItems() {
        // Unchecked cast from the wildcard type, which is sound only because the list is read
        // through this getter and never written.
        return (List<ITEM>) items;
    }

    public void setItems(@Nullable List<? extends ITEM> items) {
        this.items = items;
    }

    public final int itemCount() {
        List<ITEM> list = getItems();
        return list == null ? 0 : list.size();
    }

    public final ITEM getItem(int position) {
        List<ITEM> list = getItems();
        return list == null ? null : Lists.get(list, position);
    }

    @Override
    public int getCount() {
        return itemCount();
    }

    @Override
    public int getItemId(int position) {
        // Every position reports id 0.
        return 0;
    }

    @Override
    protected List<EventBuilder> loadPage(int position, @NonNull Converter itemConverter) {
        Checks.checkNotNull(itemConverter, "");
        List<EventBuilder> base;
        ITEM item = getItem(position);
        if (item != null) {
            EventBuilder event = itemConverter.convert(item, itemClass);
            // A converter that returns null gives an empty page rather than a list holding null.
            base = event != null ? Lists.of(event) : Lists.empty();
        } else {
            base = Lists.empty();
        }
        return base;
    }
}
