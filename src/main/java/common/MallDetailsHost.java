package common;

import java.util.List;

import pl.ixvenia.core.platform.view.adapters.AggregatedDiscountsAdapter;
import pl.ixvenia.datasource.model.response.Category;
import pl.ixvenia.datasource.model.response.output.ShoppingMallDetailsOutput;

/** An activity that holds a mall's loaded details, its categories and their offers for the mall's occasions tab. */
public interface MallDetailsHost {
    ShoppingMallDetailsOutput getMallDetails();

    List<Category> getCategories();

    List<AggregatedDiscountsAdapter.CategoryGroup> getAggregatedCategories();

    /** The name of the category to open on, or null for the first. */
    String getSelectedCategoryName();
}
