package o;

import java.util.List;

import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.core.Category;
import pl.ixvenia.datasource.model.request.search.SearchContextType;
import pl.ixvenia.datasource.model.response.FilteredCategoriesType;
import pl.ixvenia.datasource.model.response.output.CategoriesOutput;

/**
 * Passes category requests straight to the data source (CategoriesRepositoryImpl: the REST service).
 */
public interface CategoriesRepository {
    setContentPadding<CategoriesOutput> getCategories();

    setContentPadding<CategoriesOutput> getCategoriesForFilter(FilteredCategoriesType type, String searchQuery);

    setContentPadding<CategoriesOutput> getCategoriesForGlobalSearch(SearchContextType query);

    setContentPadding<List<Category>> getPersonalizedCategories();

    /** The categories of one search context: loading, then the result or the error. */
    getContentPaddingTop<ResponseWrapper<CategoriesOutput>> getCategories(SearchContextType scope, String query);
}
