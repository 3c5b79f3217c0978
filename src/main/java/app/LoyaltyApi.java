/*
 * Declares the loyalty-program remote operations: listing food court brands, fetching and claiming
 * prizes, loading a program and redeeming a gift-card voucher code. Each method returns an ApiCall
 * typed by that operation's response model, and claiming a prize yields only a BaseOutput.
 */
package app;

import o.ApiCall;
import pl.ixvenia.datasource.model.response.loyaltycard.FoodcourtBrandsListOutput;
import pl.ixvenia.datasource.model.response.loyaltycard.LoyaltyProgramGetOutput;
import pl.ixvenia.datasource.model.response.loyaltycard.LoyaltyProgramPrizeOutput;
import pl.ixvenia.datasource.model.response.loyaltycard.LoyaltyRewardReceiveGiftCardVoucherOutput;
import pl.ixvenia.datasource.model.response.output.BaseOutput;

public interface LoyaltyApi {
    ApiCall<FoodcourtBrandsListOutput> getFoodcourtBrands(String foodcourtId);

    ApiCall<LoyaltyProgramPrizeOutput> getPrizes(String id, String foodcourtId, boolean isQuickCoupon);

    ApiCall<BaseOutput> claimPrize(String id, String foodcourtId);

    ApiCall<LoyaltyProgramGetOutput> getLoyaltyProgram(String id);

    ApiCall<LoyaltyRewardReceiveGiftCardVoucherOutput> receiveGiftCardVoucher(String giftCardVoucherCode, String foodcourtId);
}
