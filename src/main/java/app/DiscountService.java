/*
 * Declares the discount operations: details looked up by offer type, language, country and
 * currency, and save or remove of a discount by its id input. Each returns a SingleResult of the
 * matching output type.
 */
package app;

import o.SingleResult;
import pl.ixvenia.datasource.model.request.DiscountIdInput;
import pl.ixvenia.datasource.model.response.OfferType;
import pl.ixvenia.datasource.model.response.output.DiscountDetailsOutput;
import pl.ixvenia.datasource.model.response.output.DiscountRemoveOutput;
import pl.ixvenia.datasource.model.response.output.DiscountSaveOutput;

public interface DiscountService {
    SingleResult<DiscountDetailsOutput> getDiscountDetails(OfferType offerType,
            String language, String country, String currency);

    SingleResult<DiscountRemoveOutput> removeDiscount(DiscountIdInput input);

    SingleResult<DiscountSaveOutput> saveDiscount(DiscountIdInput input);
}
