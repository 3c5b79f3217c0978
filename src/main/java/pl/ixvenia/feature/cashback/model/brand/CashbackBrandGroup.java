/*
 * Groups a list of CashbackBrand entries under a grouping key and a section type, all filled from
 * JSON fields and read through getters only.
 */
package pl.ixvenia.feature.cashback.model.brand;

import java.util.List;

import common.JsonField;
import common.Exposed;

public class CashbackBrandGroup {

    /**
     * Values that the sectionType JSON field maps onto.
     */
    public enum SectionType {
        Normal, Favorites, Alphabetical
    }

    @JsonField(value = "brands")
    @Exposed
    private List<CashbackBrand> brands;

    @JsonField(value = "groupingKey")
    @Exposed
    private String groupingKey;

    @JsonField(value = "sectionType")
    @Exposed
    private SectionType sectionType;


    public SectionType getSectionType() {
        return sectionType;
    }

    public List<CashbackBrand> getBrands() {
        return brands;
    }

    public String getGroupingKey() {
        return groupingKey;
    }
}
