/*
 * Carries a list of ShopListItem entries, exposed through a single getter.
 */
package pl.ixvenia.datasource.model.response.output;

import java.util.List;

import pl.ixvenia.datasource.model.response.ShopListItem;

public class LocationsOutput extends BaseOutput {

    private List<ShopListItem> data;

    public List<ShopListItem> getData() {
        return data;
    }
}
