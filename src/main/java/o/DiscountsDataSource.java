package o;

import java.util.List;

import pl.ixvenia.datasource.model.core.Discount;
import pl.ixvenia.datasource.model.core.filters.DiscountFilters;
import pl.ixvenia.datasource.model.core.filters.DiscountOrder;

/**
 * Where DiscountRepositoryImpl gets its discounts: pages for a filter and order, likes, and dropping
 * what is loaded (PersonalizedDiscountsDataSource, over the REST API).
 */
public interface DiscountsDataSource {
    DataStream<List<Discount>> loadDiscounts(int pageSize, DiscountFilters discountFilters, DiscountOrder discountOrder);

    AsyncAction setLiked(String discountId, boolean liked);

    AsyncAction flush();

    /** The next page of the loaded filter and order joins the stream of loadDiscounts. */
    AsyncAction loadNext();
}
