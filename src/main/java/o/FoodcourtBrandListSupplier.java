/*
 * Supplies a new, empty ArrayList of brands on every invoke from one shared instance;
 * StampsPrizesFragment uses it to initialise its brands list.
 */
package o;

import java.util.ArrayList;

import pl.ixvenia.datasource.model.response.loyaltycard.FoodcourtBrand;

final class FoodcourtBrandListSupplier extends getLinearY implements kotlin.jvm.functions.Function0 {
    public static final FoodcourtBrandListSupplier INSTANCE = new FoodcourtBrandListSupplier();

    FoodcourtBrandListSupplier() {
        super(0);
    }

    public final ArrayList<FoodcourtBrand> createList() {
        return new ArrayList<>();
    }

    @Override
    public Object invoke() {
        return createList();
    }
}
