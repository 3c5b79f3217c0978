package o;

import pl.ixvenia.datasource.model.core.Order;
import pl.ixvenia.datasource.model.core.PaginatedList;
import pl.ixvenia.datasource.model.core.ShoppingMall;

/**
 * Source of shopping malls for ShoppingMallRepository: a page of malls with ordering, a mall by id, and
 * marking a mall as visited.
 */
public interface ShoppingMallApi {
    lambda$connect$0 markVisited(String id);

    setContentPadding<ShoppingMall> fetchMall(String id);

    setContentPadding<PaginatedList<ShoppingMall>> fetchMalls(int limit, int offset, String query, Order order);
}
