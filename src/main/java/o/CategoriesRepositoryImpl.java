/*
 * Serves category data by delegating to CategoriesService. Most methods return the service's
 * setContentPadding unchanged. Personalized categories are mapped from CategoryListOutput to
 * Category lists. The two-argument getCategories turns the global-search result into a stream of
 * ResponseWrapper states that runs on SchedulerProvider.io().
 */
package o;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import pl.ixvenia.datasource.api.rest.category.CategoriesService;
import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.request.search.SearchContextType;
import pl.ixvenia.datasource.model.core.Category;
import pl.ixvenia.datasource.model.response.FilteredCategoriesType;
import pl.ixvenia.datasource.model.response.output.CategoriesOutput;
import pl.ixvenia.datasource.model.response.output.CategoryListOutput;

public final class CategoriesRepositoryImpl implements CategoriesRepository {
    private final CategoriesService service;

    /**
     * Copies each item's id, name and icon into a Category, keeping source order, so two items
     * give a two-element list. When data is null it returns
     * setTransformPivotTarget.extraCallback() instead, so callers never get null.
     */
    private static final List toCategories(CategoryListOutput categoryListOutput) {
        List<Category> categories;
        Intrinsics.checkNotNullParameter(categoryListOutput, "");
        Iterable data = categoryListOutput.getData();
        if (data == null) {
            categories = null;
        } else {
            ArrayList<Category> arrayList = new ArrayList<>(setTransformPivotTarget.ICustomTabsCallback(data, 10));
            for (CategoryListOutput.Item item : (Iterable<CategoryListOutput.Item>) data) {
                arrayList.add(new Category(item.getId(), item.getName(), item.getIcon()));
            }
            categories = arrayList;
        }
        return categories == null ? setTransformPivotTarget.extraCallback() : categories;
    }

    public CategoriesRepositoryImpl(CategoriesService categoriesService) {
        Intrinsics.checkNotNullParameter(categoriesService, "");
        this.service = categoriesService;
    }

    @Override
    public setContentPadding<CategoriesOutput> getCategories() {
        return this.service.getCategoriesList();
    }

    @Override
    public setContentPadding<CategoriesOutput> getCategoriesForFilter(FilteredCategoriesType type, String searchQuery) {
        // type must be non-null, while searchQuery may be null and is passed on as it is.
        Intrinsics.checkNotNullParameter(type, "");
        return this.service.getCategoriesForFilterList(type, searchQuery);
    }

    @Override
    public setContentPadding<CategoriesOutput> getCategoriesForGlobalSearch(SearchContextType query) {
        Intrinsics.checkNotNullParameter(query, "");
        return this.service.getCategoriesForGlobalSearch(query);
    }

    @Override
    public setContentPadding<List<Category>> getPersonalizedCategories() {
        // Each output the service emits passes through toCategories, so null data arrives as the
        // same fallback list rather than as null.
        setContentPadding map = this.service.getCategoriesPersonalized().extraCallback(output -> {
            return toCategories(output);
        });
        Intrinsics.checkNotNullExpressionValue(map, "");
        return map;
    }

    /**
     * The global search's categories endpoint takes only the context type, so the query is not sent.
     */
    @Override
    public getContentPaddingTop<ResponseWrapper<CategoriesOutput>> getCategories(SearchContextType scope, String query) {
        // Emits loading first, then a success for each value. A failure becomes an error wrapper
        // instead of ending the stream with an error.
        return getCategoriesForGlobalSearch(scope).toObservable().map(ResponseWrapper::success)
                .onErrorReturn(ResponseWrapper::error).startWith(ResponseWrapper.loading()).subscribeOn(SchedulerProvider.io());
    }
}
