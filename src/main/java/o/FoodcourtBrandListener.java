/*
 * Callback that receives the FoodcourtBrand chosen from a brand list.
 */
package o;

import pl.ixvenia.datasource.model.response.loyaltycard.FoodcourtBrand;

public interface FoodcourtBrandListener {
    void onBrandSelected(FoodcourtBrand foodcourtBrand);
}
