/*
 * Combines a loyalty program result and a brand list result into one FoodcourtProgramDetails.
 * LoyaltyCardInteractor passes it as the pairing function when it joins its two repository calls.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import pl.ixvenia.datasource.model.response.loyaltycard.FoodcourtBrandsListOutput;
import pl.ixvenia.datasource.model.response.loyaltycard.FoodcourtProgramDetails;
import pl.ixvenia.datasource.model.response.loyaltycard.LoyaltyProgramGetOutput;

public final class FoodcourtProgramDetailsZipper<T1, T2, R> implements getMaxElevation {
    @Override
    public final Object onMessageChannelReady(Object program, Object brands) {
        Intrinsics.checkParameterIsNotNull(program, "");
        Intrinsics.checkParameterIsNotNull(brands, "");
        // The order of arguments matters: the first must be a LoyaltyProgramGetOutput and the
        // second a FoodcourtBrandsListOutput, or these casts throw ClassCastException.
        FoodcourtBrandsListOutput brandsOutput = (FoodcourtBrandsListOutput) brands;
        LoyaltyProgramGetOutput programOutput = (LoyaltyProgramGetOutput) program;
        return new FoodcourtProgramDetails(programOutput, brandsOutput);
    }
}
