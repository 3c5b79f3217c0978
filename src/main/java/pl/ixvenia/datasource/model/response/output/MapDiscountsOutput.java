/*
 * Immutable response holding one brand's name and logo together with its discounts. The
 * constructor sets all three values once, and the getters only read them afterwards.
 */
package pl.ixvenia.datasource.model.response.output;

import java.util.List;

import common.JsonField;

import pl.ixvenia.datasource.model.response.Discount;

public final class MapDiscountsOutput extends BaseOutput {

    @JsonField(value = "brandName")
    private final String brandName;
    @JsonField(value = "brandLogo")
    private final String brandLogo;
    @JsonField(value = "discounts")
    private final List<Discount> disocuntList;

    public MapDiscountsOutput(String brandName, String brandLogo, List<? extends Discount> disocuntList) {
        this.brandName = brandName;
        this.brandLogo = brandLogo;
        // The cast only changes the static type and is not checked at run time. The caller's list
        // is stored as is, not copied, so later changes to it show through getDisocuntList().
        this.disocuntList = (List<Discount>)disocuntList;
    }

    public final String getBrandName() {
        return brandName;
    }

    public final String getBrandLogo() {
        return brandLogo;
    }

    public final List<Discount> getDisocuntList() {
        return disocuntList;
    }
}
