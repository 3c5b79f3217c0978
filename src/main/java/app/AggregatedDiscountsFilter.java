/*
 * Builds a list of discount groups from adapter sections and publishes a filtered copy of it
 * through filteredGroups. setSections merges each section's entries into groups keyed by name and
 * sorts them. It then calls publishFiltered, which keeps only groups in the selected category and
 * groups whose normalized name matches the normalized query. The groups list is shared by every
 * call and is never cleared here, so each setSections call adds to what earlier calls merged.
 * setCategoryCode also republishes, so the subscribers always see the result for the current
 * sections and filters.
 */
package app;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import o.applyDelta;
import o.getAdjustedPosition;
import o.setTransformPivotTarget;
import pl.ixvenia.core.platform.view.adapters.AggregatedDiscountsAdapter;
import pl.ixvenia.datasource.model.response.Category;

public final class AggregatedDiscountsFilter {
    /**
     * Holds every group merged so far, sorted by name after each merge that leaves more than one
     * group.
     */
    private final ArrayList<DiscountGroup> groups = new ArrayList<>();
    /**
     * Receives a fresh list through onNext on every publish, so subscribers never get the internal
     * groups list itself.
     */
    private final getAdjustedPosition<List<DiscountGroup>> filteredGroups;
    private String categoryCode;
    private String query;

    public AggregatedDiscountsFilter() {
        // The factory result is checked for null, so construction fails at once rather than on the
        // first publish.
        getAdjustedPosition<List<DiscountGroup>> subject = getAdjustedPosition.extraCallbackWithResult();
        Intrinsics.checkNotNullExpressionValue(subject, "");
        this.filteredGroups = subject;
    }

    public final getAdjustedPosition<List<DiscountGroup>> getFilteredGroups() {
        return this.filteredGroups;
    }

    public final String getCategoryCode() {
        return this.categoryCode;
    }

    /**
     * Filtering runs again at once with the new code. A null code means no category filter is
     * applied.
     */
    public final void setCategoryCode(String category) {
        this.categoryCode = category;
        publishFiltered();
    }

    public final String getQuery() {
        return this.query;
    }

    /**
     * A null list leaves the groups unchanged but still republishes, which re-applies the current
     * filters.
     */
    public final void setSections(List<? extends AggregatedDiscountsAdapter.CategoryGroup> list) {
        mergeSections(list);
        publishFiltered();
    }

    // Entries with the same name are merged into one group that collects their discounts and categories.
    private final void mergeSections(List<? extends AggregatedDiscountsAdapter.CategoryGroup> list) {
        if (list != null) {
            for (AggregatedDiscountsAdapter.CategoryGroup section : list) {
                for (AggregatedDiscountsAdapter.DiscountEntry entry : section.getEntries()) {
                    // Linear search by exact name: existing ends as null when no group shares the
                    // entry's name.
                    Iterator<DiscountGroup> it = this.groups.iterator();
                    DiscountGroup existing;
                    while (true) {
                        if (!it.hasNext()) {
                            existing = null;
                            break;
                        }
                        existing = it.next();
                        if (Intrinsics.areEqual(existing.getName(), entry.getName())) {
                            break;
                        }
                    }
                    if (existing == null) {
                        ArrayList<DiscountGroup> list2 = this.groups;
                        String name = entry.getName();
                        // A null name, description or section category throws here and stops the
                        // rest of the merge.
                        Intrinsics.checkNotNullExpressionValue(name, "");
                        String description = entry.getDescription();
                        Intrinsics.checkNotNullExpressionValue(description, "");
                        // The set drops duplicate discounts but keeps their first-seen order.
                        LinkedHashSet items = new LinkedHashSet(entry.getDiscounts());
                        Category[] categoryArr = new Category[1];
                        Category category = section.getCategory();
                        Intrinsics.checkNotNullExpressionValue(category, "");
                        categoryArr[0] = category;
                        list2.add(new DiscountGroup(name, description, items, setTransformPivotTarget.ICustomTabsCallback(categoryArr)));
                    } else {
                        // Example: "Bread" in section X and again in section Y gives one group
                        // with categories [X, Y]. Categories sit in a list, so the same category
                        // can be added twice, while discounts are a set and repeats are skipped.
                        existing.getDiscounts().addAll(entry.getDiscounts());
                        existing.getCategories().add(section.getCategory());
                    }
                }
            }
            ArrayList<DiscountGroup> allCategories = this.groups;
            // Sorting is skipped when there is at most one group.
            if (allCategories.size() > 1) {
                setTransformPivotTarget.onNavigationEvent(allCategories, new AggregatedDiscountsFilter$NameComparator());
            }
        }
    }

    private final void publishFiltered() {
        // Filtering works on a copy, so groups keeps every merged entry for later filter changes.
        ArrayList<DiscountGroup> result = new ArrayList<>(this.groups);
        String categoryCode = this.categoryCode;
        boolean noCategory = true;
        if (categoryCode != null) {
            // A code counts as absent when it is null or when the helper returns true for it, and
            // then every group passes.
            noCategory = applyDelta.extraCallbackWithResult(categoryCode);
        }
        if (!noCategory) {
            Collection<DiscountGroup> matching = new ArrayList<>();
            for (DiscountGroup group : result) {
                ArrayList<Category> categories = group.getCategories();
                boolean hasCategory = false;
                if (!categories.isEmpty()) {
                    Iterator<Category> it = categories.iterator();
                    while (it.hasNext()) {
                        // A group passes if any of its categories has exactly the selected code.
                        if (Intrinsics.areEqual(it.next().getCode(), getCategoryCode())) {
                            hasCategory = true;
                            break;
                        }
                    }
                }
                if (hasCategory) {
                    matching.add(group);
                }
            }
            result = new ArrayList<>(matching);
        }
        String query = this.query;
        boolean noQuery = true;
        if (query != null) {
            noQuery = applyDelta.extraCallbackWithResult(query);
        }
        if (!noQuery) {
            Collection<DiscountGroup> matching = new ArrayList<>();
            for (DiscountGroup group : result) {
                // The helper gets both strings after TextNormalizer.normalize, so the match
                // depends on the normalized forms and not on the raw text.
                if (applyDelta.extraCallbackWithResult((CharSequence) TextNormalizer.normalize(group.getName()), (CharSequence) TextNormalizer.normalize(getQuery()), false, 2, (Object) null)) {
                    matching.add(group);
                }
            }
            result = new ArrayList<>(matching);
        }
        ((getAdjustedPosition) this.filteredGroups).onNext(result);
    }
}
