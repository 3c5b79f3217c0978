package common;

import pl.ixvenia.datasource.model.core.filters.FilterInput;
import pl.ixvenia.datasource.model.core.filters.FilterType;
import pl.ixvenia.datasource.model.response.GroupFilterType;

/** The grouped discount list's filters: a filter input that holds one filter of the given group type. */
public final class GroupFilters {
    private GroupFilters() {
    }

    public static FilterInput of(GroupFilterType type, String value) {
        FilterInput filterInput = new FilterInput();
        filterInput.addFilter(new FilterType(type.toString(), value));
        return filterInput;
    }
}
