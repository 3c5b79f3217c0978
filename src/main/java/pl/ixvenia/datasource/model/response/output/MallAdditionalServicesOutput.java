/*
 * Carries a list of ShoppingMallAdditionalService entries, exposed through getAdditionalServices.
 */
package pl.ixvenia.datasource.model.response.output;

import java.util.List;

import o.JsonKey;

import pl.ixvenia.datasource.model.response.ShoppingMallAdditionalService;

public class MallAdditionalServicesOutput extends BaseOutput {

    /**
     * The JsonKey value is "data", so the key differs from the field name and stays the same if
     * the field is renamed.
     */
    @JsonKey(value = "data")
    private List<ShoppingMallAdditionalService> additionalServices;

    public List<ShoppingMallAdditionalService> getAdditionalServices() {
        return additionalServices;
    }
}
