/*
 * Adds the distance from the search response to a ShoppingMall, read from the "distance" key.
 */
package pl.ixvenia.datasource.model.response.output.search;

import common.JsonKey;

import pl.ixvenia.datasource.model.response.ShoppingMall;

public class SearchShoppingMallResultItemApi extends ShoppingMall {

    @JsonKey("distance")
    double distance;

    public double getDistance() {
        return distance;
    }
}
