package common;

import java.util.ArrayList;
import java.util.List;

/** The editor's filtered list: the items of its source that pass its filter, kept up to date when either changes. */
public class FilterableList<T> extends ArrayList<T> {
    public interface Filter<T> {
        boolean accepts(T item);
    }

    private final List<T> source = new ArrayList<>();
    private Filter<T> filter;
    private Runnable onChanged;

    public void setSource(List<? extends T> items) {
        source.clear();
        source.addAll(items);
        update();
    }

    public void setFilter(Filter<T> filter) {
        this.filter = filter;
        update();
    }

    /** Told after each change of the content (the list adapter that shows it). */
    void setOnChanged(Runnable onChanged) {
        this.onChanged = onChanged;
    }

    private void update() {
        clear();
        for (T item : source) {
            if (filter == null || filter.accepts(item)) {
                add(item);
            }
        }
        if (onChanged != null) {
            onChanged.run();
        }
    }
}
