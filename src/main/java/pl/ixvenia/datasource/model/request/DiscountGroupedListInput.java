/*
 * Wraps a list of grouped-discount filters, built either from one type and value or from a ready
 * list. Each constructor creates a helper object, and toString turns the whole object into text
 * through it.
 */
package pl.ixvenia.datasource.model.request;

import java.util.ArrayList;
import java.util.List;

import o.DrawableUtils;
import o.fixDrawable;

import pl.ixvenia.datasource.model.response.GroupFilterType;

public class DiscountGroupedListInput {
    private List<DiscountGroupedListFilterInput> filters;
    /**
     * Transient, so Gson and Java serialization skip it; both constructors must set it, or
     * toString fails.
     */
    private transient fixDrawable gson;

    public DiscountGroupedListInput(GroupFilterType type, String filterValue) {
        this.filters = new ArrayList<>();
        this.filters.add(new DiscountGroupedListFilterInput(type, filterValue));
        gson = new DrawableUtils().onNavigationEvent();
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show up here.
     */
    public DiscountGroupedListInput(List<DiscountGroupedListFilterInput> filters) {
        this.filters = filters;
        gson = new DrawableUtils().onNavigationEvent();
    }

    @Override
    public String toString() {
        return gson.ICustomTabsCallback(this);
    }
}
