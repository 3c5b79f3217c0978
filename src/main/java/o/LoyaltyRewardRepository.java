package o;

import pl.ixvenia.datasource.model.request.loyaltycard.LoyaltyRewardReceiveInput;
import pl.ixvenia.datasource.model.response.loyaltycard.LoyaltyRewardReceiveOutput;
import pl.ixvenia.datasource.repository.GoodieService;

/**
 * The stamp rewards of the loyalty programs: receiving a reward through the app's REST service
 * (GoodieService, from the Koin container).
 */
public final class LoyaltyRewardRepository {
    private LoyaltyRewardRepository() {
    }

    public static getContentPaddingTop<LoyaltyRewardReceiveOutput> receiveStampReward(LoyaltyRewardReceiveInput input) {
        return common.ServiceRegistry.lookup(GoodieService.class).getValue().receiveStampReward(input);
    }
}
