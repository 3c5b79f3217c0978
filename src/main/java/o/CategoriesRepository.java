package o;

import java.util.List;

import pl.ixvenia.datasource.model.core.Category;

/**
 * Passes category requests straight to the data source.
 */
public final class CategoriesRepository {
    private final CategoryDataSource repository;

    public CategoriesRepository(CategoryDataSource repository) {
        this.repository = repository;
    }

    public final ApiResult<List<Category>> getCategories() {
        return repository.getCategories();
    }
}
