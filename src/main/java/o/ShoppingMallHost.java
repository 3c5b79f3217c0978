package o;

import java.util.List;

import pl.ixvenia.core.platform.view.adapters.AggregatedDiscountsAdapter.CategoryGroup;

import pl.ixvenia.datasource.model.response.output.ShoppingMallDetailsOutput;

/** An activity that holds a mall's loaded data for the mall tabs (details, shops) that it shows. */
public interface ShoppingMallHost {
    ShoppingMallDetailsOutput getDetails();

    List<CategoryGroup> getAllShops();

    /** The shops of the category that the tab was opened for. */
    List<CategoryGroup> getCategoryShops();
}
