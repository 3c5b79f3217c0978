/*
 * Collects FilterType entries for a request; the list stays null after the no-argument constructor
 * until the first addFilter creates it, and entries are appended without any duplicate check.
 */
package pl.ixvenia.datasource.model.core.filters;

import java.util.ArrayList;
import java.util.List;

public class FilterInput extends FakeInput {
    protected List<FilterType> filters;

    public FilterInput(){}

    public FilterInput(List<FilterType> filters) {
        this.filters = filters;
    }

    public void addFilter(FilterType filter) {
        if (filters == null) {
            filters = new ArrayList<>();
        }
        filters.add(filter);
    }

    /**
     * Wraps the pair in a FilterType and takes the same lazy-list path as the other addFilter.
     */
    public void addFilter(String key, String value) {
        addFilter(new FilterType(key, value));
    }
}
