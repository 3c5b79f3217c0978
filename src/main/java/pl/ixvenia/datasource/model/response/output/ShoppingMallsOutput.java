/*
 * Page of shopping malls with a total count and a continuation string. getShopListItems() turns
 * the malls into list items.
 */
package pl.ixvenia.datasource.model.response.output;

import java.util.ArrayList;
import java.util.List;

import pl.ixvenia.datasource.model.response.ShopListItem;
import pl.ixvenia.datasource.model.response.ShoppingMall;

public class ShoppingMallsOutput extends BaseOutput {

    private List<ShoppingMall> data;
    private int totalCount;
    private String requestContinuation;

    public List<ShoppingMall> getData() {
        return data;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public String getRequestContinuation() {
        return requestContinuation;
    }

    /**
     * Builds a fresh list on every call by asking each mall for its list item, in the same order.
     * A null data list gives an empty list, not null.
     */
    public List<ShopListItem> getShopListItems() {
        List<ShopListItem> shoppingMalls = new ArrayList<>();
        if (data != null) {
            for (ShoppingMall shoppingMall : data) {
                shoppingMalls.add(shoppingMall.getShopListItem());
            }
        }
        return shoppingMalls;
    }

}
