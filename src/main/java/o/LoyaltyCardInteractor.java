/*
 * Wraps LoyaltyAndFoodcourtRepository calls for loyalty programs, food court brands, prizes and
 * reward requests. Every method except observeLoyaltyEvents builds its repository stream, applies
 * extraCallbackWithResult with Schedulers.io(), and converts the result through
 * RxExtensions.toResponse into a ResponseWrapper stream. The program, prize and brand lookups
 * replace a null ID with an empty string. sendLoyaltyRequest and receiveGiftCardVoucher instead
 * reject null IDs at once. The event bus is only read, never posted to.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.response.loyaltycard.FoodcourtBrandsListOutput;
import pl.ixvenia.datasource.model.response.loyaltycard.FoodcourtProgramDetails;
import pl.ixvenia.datasource.model.response.loyaltycard.LoyaltyProgramGetOutput;
import pl.ixvenia.datasource.model.response.loyaltycard.LoyaltyProgramPrizeOutput;
import pl.ixvenia.datasource.model.response.loyaltycard.LoyaltyRewardReceiveGiftCardVoucherOutput;
import pl.ixvenia.datasource.model.response.output.BaseOutput;

public final class LoyaltyCardInteractor {
    private final LoyaltyAndFoodcourtRepository repository;
    private final RxBus<Object> eventBus;

    public LoyaltyCardInteractor(LoyaltyAndFoodcourtRepository loyaltyAndFoodcourtRepository, RxBus<Object> eventBus) {
        Intrinsics.checkNotNullParameter(loyaltyAndFoodcourtRepository, "");
        Intrinsics.checkNotNullParameter(eventBus, "");
        this.repository = loyaltyAndFoodcourtRepository;
        this.eventBus = eventBus;
    }

    /**
     * Returns bus events rather than repository data, so the result is not wrapped in
     * ResponseWrapper. Subscription is moved to Schedulers.io().
     */
    public final getContentPaddingTop<RefreshEvent> observeLoyaltyEvents() {
        // Only RefreshEvent instances posted on the bus reach subscribers.
        getContentPaddingTop subscribeOn = getContentPaddingTop.wrap(this.eventBus.observe(RefreshEvent.class)).subscribeOn(io.reactivex.schedulers.Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(subscribeOn, "");
        return subscribeOn;
    }

    public final getContentPaddingTop<ResponseWrapper<FoodcourtProgramDetails>> getFoodcourtProgramDetails(String programId) {
        Motion motion = Motion.extraCallback;
        // The program and brand calls are joined by setContentPadding.onMessageChannelReady with
        // FoodcourtProgramDetailsZipper as the pairing function. That zipper's casts require the
        // program source first and the brands source second. A null programId becomes an empty
        // string for both calls.
        setContentPadding zipWith = setContentPadding.onMessageChannelReady(this.repository.getLoyaltyProgram(programId == null ? "" : programId), this.repository.getFoodcourtBrands(programId == null ? "" : programId), new FoodcourtProgramDetailsZipper());
        Intrinsics.checkExpressionValueIsNotNull(zipWith, "");
        setContentPadding subscribed = zipWith.extraCallbackWithResult(io.reactivex.schedulers.Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(subscribed, "");
        return RxExtensions.toResponse(subscribed);
    }

    public final getContentPaddingTop<ResponseWrapper<LoyaltyProgramPrizeOutput>> getLoyaltyProgramPrize(String programId, String prizeId, boolean enabled) {
        // Both IDs fall back to an empty string when null. enabled is forwarded to the repository
        // unchanged.
        setContentPadding<LoyaltyProgramPrizeOutput> prize = this.repository.getLoyaltyProgramPrize(programId == null ? "" : programId, prizeId == null ? "" : prizeId, enabled).extraCallbackWithResult(io.reactivex.schedulers.Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(prize, "");
        return RxExtensions.toResponse(prize);
    }

    public final getContentPaddingTop<ResponseWrapper<FoodcourtProgramDetails>> getLoyaltyProgramDetails(String programId) {
        // The program output goes through toProgramDetails, so this path yields details without a
        // brand list, unlike getFoodcourtProgramDetails. Schedulers.io() is applied both before
        // and after that mapping step.
        setContentPadding details = this.repository.getLoyaltyProgram(programId == null ? "" : programId).extraCallbackWithResult(io.reactivex.schedulers.Schedulers.io()).extraCallbackWithResult(output -> {
            return toProgramDetails(output);
        }).extraCallbackWithResult(io.reactivex.schedulers.Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(details, "");
        return RxExtensions.toResponse(details);
    }

    /**
     * Wraps the program alone in FoodcourtProgramDetails, passing null for the brands, and returns
     * it through RxExtensions.just with Schedulers.io() applied.
     */
    private static final setUseCompatPadding toProgramDetails(LoyaltyProgramGetOutput loyaltyProgramGetOutput) {
        Intrinsics.checkNotNullParameter(loyaltyProgramGetOutput, "");
        return RxExtensions.just(new FoodcourtProgramDetails(loyaltyProgramGetOutput, null)).extraCallbackWithResult(io.reactivex.schedulers.Schedulers.io());
    }

    public final getContentPaddingTop<ResponseWrapper<FoodcourtBrandsListOutput>> getFoodcourtBrands(String programId) {
        setContentPadding<FoodcourtBrandsListOutput> brands = this.repository.getFoodcourtBrands(programId == null ? "" : programId).extraCallbackWithResult(io.reactivex.schedulers.Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(brands, "");
        return RxExtensions.toResponse(brands);
    }

    public final getContentPaddingTop<ResponseWrapper<BaseOutput>> sendLoyaltyRequest(String programId, String rewardId) {
        // Unlike the lookup methods, these IDs are required: a null value throws immediately
        // instead of being replaced by an empty string.
        Intrinsics.checkNotNullParameter(programId, "");
        Intrinsics.checkNotNullParameter(rewardId, "");
        setContentPadding<BaseOutput> result = this.repository.sendLoyaltyRequest(programId, rewardId).extraCallbackWithResult(io.reactivex.schedulers.Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(result, "");
        return RxExtensions.toResponse(result);
    }

    public final getContentPaddingTop<ResponseWrapper<LoyaltyRewardReceiveGiftCardVoucherOutput>> receiveGiftCardVoucher(String programId, String rewardId) {
        // Same contract as sendLoyaltyRequest: both IDs must be non-null, and the repository's
        // voucher stream is wrapped in the same way.
        Intrinsics.checkNotNullParameter(programId, "");
        Intrinsics.checkNotNullParameter(rewardId, "");
        setContentPadding<LoyaltyRewardReceiveGiftCardVoucherOutput> voucher = this.repository.receiveGiftCardVoucher(programId, rewardId).extraCallbackWithResult(io.reactivex.schedulers.Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(voucher, "");
        return RxExtensions.toResponse(voucher);
    }
}
