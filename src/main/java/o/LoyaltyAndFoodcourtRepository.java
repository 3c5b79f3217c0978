/*
 * Declares the server calls for a stamp program, each keyed by the program's id: the program
 * itself, its foodcourt's brands, one prize, and two actions on a reward. Each call is answered as
 * an ApiCall of its own output type.
 */
package o;

import pl.ixvenia.datasource.model.response.loyaltycard.FoodcourtBrandsListOutput;
import pl.ixvenia.datasource.model.response.loyaltycard.LoyaltyProgramGetOutput;
import pl.ixvenia.datasource.model.response.loyaltycard.LoyaltyProgramPrizeOutput;
import pl.ixvenia.datasource.model.response.loyaltycard.LoyaltyRewardReceiveGiftCardVoucherOutput;
import pl.ixvenia.datasource.model.response.output.BaseOutput;

/** A stamp program, its foodcourt's brands and its rewards (LoyaltyCardInteractor). */
public interface LoyaltyAndFoodcourtRepository {
    ApiCall<LoyaltyProgramGetOutput> getLoyaltyProgram(String programId);

    ApiCall<FoodcourtBrandsListOutput> getFoodcourtBrands(String programId);

    ApiCall<LoyaltyProgramPrizeOutput> getLoyaltyProgramPrize(String programId, String prizeId, boolean enabled);

    /**
     * This returns only a base output with no reward data, unlike receiveGiftCardVoucher for the
     * same program and reward ids.
     */
    ApiCall<BaseOutput> sendLoyaltyRequest(String programId, String rewardId);

    ApiCall<LoyaltyRewardReceiveGiftCardVoucherOutput> receiveGiftCardVoucher(String programId, String rewardId);
}
