/*
 * Fetches loyalty and foodcourt data through GoodieService and wraps each service result with
 * ApiCall.wrap. Most methods pass the typed service result on unchanged. The prize lookup instead
 * receives raw JSON and maps it to LoyaltyProgramPrizeOutput with a converter built from a lazily
 * created JsonConverterBuilder. That builder comes from JsonConverterInitializer, so during the
 * mapping any StampItem is decoded by StampItemDeserializer.
 */
package o;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

import pl.ixvenia.datasource.model.request.loyaltycard.LoyaltyRewardReceiveGiftCardVoucherInput;
import pl.ixvenia.datasource.model.request.loyaltycard.LoyaltyRewardReceiveUniqueCodeInput;
import pl.ixvenia.datasource.model.response.loyaltycard.FoodcourtBrandsListOutput;
import pl.ixvenia.datasource.model.response.loyaltycard.LoyaltyProgramGetOutput;
import pl.ixvenia.datasource.model.response.loyaltycard.LoyaltyProgramPrizeOutput;
import pl.ixvenia.datasource.model.response.loyaltycard.LoyaltyRewardReceiveGiftCardVoucherOutput;
import pl.ixvenia.datasource.model.response.loyaltycard.ProgramDescriptionPiggyBank;
import pl.ixvenia.datasource.model.response.loyaltycard.ProgramDescriptionStandard;
import pl.ixvenia.datasource.model.response.loyaltycard.ReceiptRulesModel;
import pl.ixvenia.datasource.model.response.loyaltycard.RewardPiggyBank;
import pl.ixvenia.datasource.model.response.loyaltycard.RewardReceiptStandard;
import pl.ixvenia.datasource.model.response.loyaltycard.RewardStandard;
import pl.ixvenia.datasource.model.response.loyaltycard.RewardTour;
import pl.ixvenia.datasource.model.response.loyaltycard.StampItem;
import pl.ixvenia.datasource.model.response.loyaltycard.enums.StampItemType;
import pl.ixvenia.datasource.model.response.output.BaseOutput;
import pl.ixvenia.datasource.repository.GoodieService;

public final class LoyaltyProgramRepository implements LoyaltyAndFoodcourtRepository {

    private final GoodieService goodieService;

    /**
     * Raw Lazy holding the JsonConverterBuilder, so converter() casts the value it gets.
     */
    private final Lazy converterBuilder;

    public LoyaltyProgramRepository(GoodieService goodieService) {
        // Here and in the methods below, checkNotNullParameter throws on a null argument before
        // any service call is made.
        Intrinsics.checkNotNullParameter(goodieService, "");
        this.goodieService = goodieService;
        // Kotlin's lazy defers building the converter until the first prize lookup and then reuses
        // that one builder.
        this.converterBuilder = LazyKt.lazy(JsonConverterInitializer.INSTANCE);
    }

    private final JsonConverterBuilder converter() {
        return (JsonConverterBuilder) this.converterBuilder.getValue();
    }

    /**
     * Picks the endpoint by program kind and then maps the JSON locally; brandId must be non-null
     * even for receipt programs, where it is not sent.
     */
    @Override
    public ApiCall<LoyaltyProgramPrizeOutput> getLoyaltyProgramPrize(String programId, String brandId, boolean receiptProgram) {
        ApiCall<JsonObject> apiCall;
        Intrinsics.checkNotNullParameter(programId, "");
        Intrinsics.checkNotNullParameter(brandId, "");
        if (receiptProgram) {
            apiCall = ApiCall.wrap(this.goodieService.getRewardsForReceiptProgramSingleBrand(programId));
        } else {
            apiCall = ApiCall.wrap(this.goodieService.getRewardsForLoyaltyProgramSingleBrand(programId, brandId));
        }
        // Converts the raw JSON response into the prize output model
        ApiCall<LoyaltyProgramPrizeOutput> mapped = ApiCall.wrap(apiCall.map((Mapper<JsonObject, LoyaltyProgramPrizeOutput>) json -> {
            Intrinsics.checkNotNullParameter(json, "");
            // A new converter is built from the shared builder for each mapped response, and
            // fromJson turns the whole JsonObject into one LoyaltyProgramPrizeOutput.
            return converter().build().fromJson(json, LoyaltyProgramPrizeOutput.class);
        }));
        Intrinsics.checkNotNullExpressionValue(mapped, "");
        return mapped;
    }

    @Override
    public ApiCall<FoodcourtBrandsListOutput> getFoodcourtBrands(String programId) {
        Intrinsics.checkNotNullParameter(programId, "");
        // Unlike getLoyaltyProgramPrize, the typed service result is returned as-is, with no local JSON
        // mapping.
        return ApiCall.wrap(this.goodieService.getRewardListForLoyaltyProgram(programId));
    }

    /**
     * Claims a reward as a unique code by sending both ids in one
     * LoyaltyRewardReceiveUniqueCodeInput; the reply is typed only as BaseOutput.
     */
    @Override
    public ApiCall<BaseOutput> sendLoyaltyRequest(String programId, String rewardId) {
        Intrinsics.checkNotNullParameter(programId, "");
        Intrinsics.checkNotNullParameter(rewardId, "");
        return ApiCall.wrap(this.goodieService.receiveStampRewardUniqueCode(new LoyaltyRewardReceiveUniqueCodeInput(programId, rewardId)));
    }

    /**
     * Same request shape as sendLoyaltyRequest, but for a gift card voucher reward, and with a
     * typed voucher output.
     */
    @Override
    public ApiCall<LoyaltyRewardReceiveGiftCardVoucherOutput> receiveGiftCardVoucher(String programId, String rewardId) {
        Intrinsics.checkNotNullParameter(programId, "");
        Intrinsics.checkNotNullParameter(rewardId, "");
        return ApiCall.wrap(this.goodieService.receiveStampRewardGiftCardVoucher(new LoyaltyRewardReceiveGiftCardVoucherInput(programId, rewardId)));
    }

    @Override
    public ApiCall<LoyaltyProgramGetOutput> getLoyaltyProgram(String programId) {
        Intrinsics.checkNotNullParameter(programId, "");
        return ApiCall.wrap(this.goodieService.getProgramDetails(programId));
    }

    /**
     * Turns one JSON object tagged by a "type" string into a StampItem, using that tag to choose
     * the model class for its "details" object.
     */
    public static final class StampItemDeserializer implements Deserializer<StampItem> {
        @Override
        public StampItem deserialize(JsonValue jsonValue, Type type, DeserializationContext deserializationContext) {
            return deserializeStampItem(jsonValue, type, deserializationContext);
        }

        /**
         * Returns null when the tag is missing or matches none of the handled StampItemType names;
         * otherwise it decodes "details" with a new StampJsonReader and pairs the result with a
         * StampItemType.
         */
        public StampItem deserializeStampItem(JsonValue jsonValue, Type type, DeserializationContext deserializationContext) {
            String itemType;
            JsonElement typeValue;
            Intrinsics.checkNotNullParameter(jsonValue, "");
            Intrinsics.checkNotNullParameter(type, "");
            Intrinsics.checkNotNullParameter(deserializationContext, "");
            JsonObject asJsonObject = jsonValue.getAsJsonObject();
            // A missing object or a missing "type" member leaves itemType null, and a null tag
            // matches no branch below.
            if (asJsonObject != null && (typeValue = asJsonObject.get("type")) != null) {
                itemType = typeValue.getAsString();
            } else {
                itemType = null;
            }
            // Tags must equal the enum constant names exactly, including case. A matched tag needs
            // a "details" object, because getAsJsonObject yields null for an absent member and the
            // toString call then throws.
            if (Intrinsics.areEqual((Object) itemType, (Object) StampItemType.ReceiptRules.name())) {
                StampJsonReader stampJsonReader = new StampJsonReader();
                ReceiptRulesModel fromJson = stampJsonReader.fromJson(asJsonObject.getAsJsonObject("details").toString(), ReceiptRulesModel.class);
                Intrinsics.checkNotNullExpressionValue(fromJson, "");
                return new StampItem(StampItemType.ReceiptRules, fromJson);
            } else if (Intrinsics.areEqual((Object) itemType, (Object) StampItemType.ReceiptPrize.name())) {
                StampJsonReader stampJsonReader2 = new StampJsonReader();
                RewardReceiptStandard fromJson2 = stampJsonReader2.fromJson(asJsonObject.getAsJsonObject("details").toString(), RewardReceiptStandard.class);
                // The three receipt reward tags share RewardReceiptStandard; the subtype set here
                // records which tag it came from.
                fromJson2.setReceiptSubtype(RewardReceiptStandard.ReceiptSubtype.Standard);
                Intrinsics.checkNotNullExpressionValue(fromJson2, "");
                return new StampItem(StampItemType.ReceiptPrize, fromJson2);
            } else if (Intrinsics.areEqual((Object) itemType, (Object) StampItemType.ReceiptGiftCardVoucher.name())) {
                StampJsonReader stampJsonReader3 = new StampJsonReader();
                RewardReceiptStandard fromJson3 = stampJsonReader3.fromJson(asJsonObject.getAsJsonObject("details").toString(), RewardReceiptStandard.class);
                fromJson3.setReceiptSubtype(RewardReceiptStandard.ReceiptSubtype.GiftCardVoucher);
                Intrinsics.checkNotNullExpressionValue(fromJson3, "");
                // The item is tagged ReceiptPrize, not ReceiptGiftCardVoucher, so only
                // receiptSubtype tells the receipt rewards apart:
                // {"type":"ReceiptGiftCardVoucher","details":{...}} yields a ReceiptPrize item
                // whose subtype is GiftCardVoucher.
                return new StampItem(StampItemType.ReceiptPrize, fromJson3);
            } else if (Intrinsics.areEqual((Object) itemType, (Object) StampItemType.ReceiptUniqueCode.name())) {
                StampJsonReader stampJsonReader4 = new StampJsonReader();
                RewardReceiptStandard fromJson4 = stampJsonReader4.fromJson(asJsonObject.getAsJsonObject("details").toString(), RewardReceiptStandard.class);
                fromJson4.setReceiptSubtype(RewardReceiptStandard.ReceiptSubtype.UniqueCode);
                Intrinsics.checkNotNullExpressionValue(fromJson4, "");
                // Also returned as ReceiptPrize, with subtype UniqueCode.
                return new StampItem(StampItemType.ReceiptPrize, fromJson4);
            } else if (Intrinsics.areEqual((Object) itemType, (Object) StampItemType.Description.name())) {
                StampJsonReader stampJsonReader5 = new StampJsonReader();
                ProgramDescriptionStandard fromJson5 = stampJsonReader5.fromJson(asJsonObject.getAsJsonObject("details").toString(), ProgramDescriptionStandard.class);
                Intrinsics.checkNotNullExpressionValue(fromJson5, "");
                return new StampItem(StampItemType.Description, fromJson5);
            } else if (Intrinsics.areEqual((Object) itemType, (Object) StampItemType.AccumulatedRules.name())) {
                StampJsonReader stampJsonReader6 = new StampJsonReader();
                // Accumulated rules and prizes decode into the piggy bank models, not the standard
                // ones.
                ProgramDescriptionPiggyBank fromJson6 = stampJsonReader6.fromJson(asJsonObject.getAsJsonObject("details").toString(), ProgramDescriptionPiggyBank.class);
                Intrinsics.checkNotNullExpressionValue(fromJson6, "");
                return new StampItem(StampItemType.AccumulatedRules, fromJson6);
            } else if (Intrinsics.areEqual((Object) itemType, (Object) StampItemType.Standard.name())) {
                StampJsonReader stampJsonReader7 = new StampJsonReader();
                RewardStandard fromJson7 = stampJsonReader7.fromJson(asJsonObject.getAsJsonObject("details").toString(), RewardStandard.class);
                Intrinsics.checkNotNullExpressionValue(fromJson7, "");
                return new StampItem(StampItemType.Standard, fromJson7);
            } else if (Intrinsics.areEqual((Object) itemType, (Object) StampItemType.AccumulatedPrize.name())) {
                StampJsonReader stampJsonReader8 = new StampJsonReader();
                RewardPiggyBank fromJson8 = stampJsonReader8.fromJson(asJsonObject.getAsJsonObject("details").toString(), RewardPiggyBank.class);
                Intrinsics.checkNotNullExpressionValue(fromJson8, "");
                return new StampItem(StampItemType.AccumulatedPrize, fromJson8);
            } else if (!Intrinsics.areEqual((Object) itemType, (Object) StampItemType.Tour.name())) {
                return null;
            } else {
                // Only the Tour tag reaches this branch.
                StampJsonReader stampJsonReader9 = new StampJsonReader();
                RewardTour fromJson9 = stampJsonReader9.fromJson(asJsonObject.getAsJsonObject("details").toString(), RewardTour.class);
                Intrinsics.checkNotNullExpressionValue(fromJson9, "");
                return new StampItem(StampItemType.Tour, fromJson9);
            }
        }
    }
}
