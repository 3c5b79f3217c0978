/*
 * Groups a list of brand models under a grouping key and a section type. All three fields are
 * filled from JSON keys of the same names and read back through getters. getBrands and
 * getBrandList return the same list. Equality and hashing combine all three fields, and toString
 * prints them under the label AllBrandsGroup.
 */
package o;

import java.util.List;

import pl.ixvenia.datasource.model.response.CoreBrandModel;
import pl.ixvenia.feature.cashback.model.brand.CashbackBrandGroup;

public final class BrandGroup implements ModelItem {

    @JsonField(name = "brands")
    @Exposed
    private List<CoreBrandModel> brands;

    @JsonField(name = "groupingKey")
    @Exposed
    private String groupingKey;

    @JsonField(name = "sectionType")
    @Exposed
    private CashbackBrandGroup.SectionType sectionType;

    public final List<CoreBrandModel> getBrands() {
        return this.brands;
    }

    public final CashbackBrandGroup.SectionType getSectionType() {
        return this.sectionType;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BrandGroup)) {
            return false;
        }
        BrandGroup brandGroup = (BrandGroup) obj;
        // The brand list and the grouping key go through RuntimeChecks.areEqual. The section type
        // is compared by reference just below.
        if (!RuntimeChecks.areEqual(this.brands, brandGroup.brands)) {
            return false;
        }
        if (!RuntimeChecks.areEqual((Object) this.groupingKey, (Object) brandGroup.groupingKey)) {
            return false;
        }
        if (this.sectionType != brandGroup.sectionType) {
            return false;
        }
        return true;
    }

    public final List<CoreBrandModel> getBrandList() {
        return this.brands;
    }

    @Override
    public int hashCode() {
        // Calls hashCode on every field directly, so all three must be set. The fields combine as
        // (brands*31 + key)*31 + section.
        return (((this.brands.hashCode() * 31) + this.groupingKey.hashCode()) * 31) + this.sectionType.hashCode();
    }

    public final String getGroupingKey() {
        return this.groupingKey;
    }

    @Override
    public String toString() {
        return "AllBrandsGroup(brands=" + this.brands + ", groupingKey=" + this.groupingKey + ", sectionType=" + this.sectionType + ")";
    }
}
