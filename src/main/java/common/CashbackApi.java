/*
 * Declares one RxCall that lists cashback brands filtered by validity, featured flag and country
 * code.
 */
package common;

import java.util.List;

import pl.ixvenia.feature.cashback.model.brand.CashbackBrand;

public interface CashbackApi {
    RxCall<List<CashbackBrand>> getCashbackBrands(boolean isValid, boolean isFeatured, String countryCode);
}
