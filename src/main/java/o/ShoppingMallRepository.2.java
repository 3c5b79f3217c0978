package o;

import pl.ixvenia.datasource.model.core.Order;
import pl.ixvenia.datasource.model.core.PaginatedList;
import pl.ixvenia.datasource.model.core.ShoppingMall;

/**
 * Source of shopping malls: lookup by id, paged search with ordering, and query suggestions.
 */
public interface ShoppingMallRepository {
    SuggestionResult searchSuggestions(String query);

    setContentPadding<ShoppingMall> getShoppingMall(String id);

    setContentPadding<PaginatedList<ShoppingMall>> getShoppingMalls(int page, int pageSize, String query, Order order);
}
