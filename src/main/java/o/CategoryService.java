package o;

import pl.ixvenia.datasource.model.response.output.CategoriesOutput;

/**
 * The category requests that the screens make (CategoriesRepositoryImpl does them over the REST
 * CategoriesService).
 */
public interface CategoryService {
    getContentPaddingTop<CategoriesOutput> getCategories();
}
