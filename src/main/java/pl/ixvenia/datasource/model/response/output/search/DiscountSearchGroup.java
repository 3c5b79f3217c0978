/*
 * Groups search-result discounts under a grouping key together with a list of coordinates. The
 * three fields are filled from the JSON keys named in their annotations and are exposed through
 * getters only.
 */
package pl.ixvenia.datasource.model.response.output.search;

import java.util.List;

import common.JsonKey;

import pl.ixvenia.datasource.model.response.Coordinate;

public class DiscountSearchGroup {

    @JsonKey("groupingKey")
    private String groupingKey;

    @JsonKey("discounts")
    private List<SearchResultItemApi> discounts;

    @JsonKey("coordinates")
    private List<Coordinate> coordinates;

    public String getGroupingKey() {
        return groupingKey;
    }

    public List<SearchResultItemApi> getDiscounts() {
        return discounts;
    }

    public List<Coordinate> getCordinates() {
        return coordinates;
    }
}
