/*
 * Response holding a list of shop list items and a total count, each exposed through its own
 * getter.
 */
package pl.ixvenia.datasource.model.response.output;

import java.util.List;

import pl.ixvenia.datasource.model.response.ShopListItem;

public class ShopsListOutput extends BaseOutput {
    List<ShopListItem> data;
    private int totalCount;

    public List<ShopListItem> getData() {
        return data;
    }


    public int getTotalCount() {
        return totalCount;
    }

}
