package pl.ixvenia.datasource.model.response;

import java.util.List;

/** Discounts grouped under one key (a brand's or a category's name), with the places they are offered at. */
public class DiscountGroup {
    private String groupingKey;
    private List<Discount> discounts;
    private List<Coordinate> coordinates;

    public String getGroupingKey() {
        return groupingKey;
    }

    public List<Discount> getDiscounts() {
        return discounts;
    }

    public List<Coordinate> getCordinates() {
        return coordinates;
    }
}
