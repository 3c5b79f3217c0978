package app;

import o.getContentPaddingTop;
import o.setContentPadding;

import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.response.loyaltycard.FoodcourtBrandsListOutput;
import pl.ixvenia.datasource.model.response.loyaltycard.FoodcourtProgramDetails;
import pl.ixvenia.datasource.repository.GoodieService;

/**
 * A stamp program's details for the card screens, from the app's REST service: the program alone,
 * or the program with its foodcourt brands. Each result comes as one ResponseWrapper (an error
 * becomes an ERROR wrapper).
 */
public class LoyaltyRepository {
    private final GoodieService service;

    public LoyaltyRepository(GoodieService service) {
        this.service = service;
    }

    /** The program alone; its brand list is null. */
    public getContentPaddingTop<ResponseWrapper<FoodcourtProgramDetails>> getProgram(String programId) {
        return toResponse(service.getProgramDetails(programId).map(program -> new FoodcourtProgramDetails(program, null)));
    }

    /** The program and the brands of its foodcourt, requested together. */
    public getContentPaddingTop<ResponseWrapper<FoodcourtProgramDetails>> loadProgramDetails(String programId) {
        return toResponse(setContentPadding.onMessageChannelReady(service.getProgramDetails(programId),
                service.getRewardListForLoyaltyProgram(programId), FoodcourtProgramDetails::new));
    }

    /** The brands of the program's foodcourt. */
    public getContentPaddingTop<ResponseWrapper<FoodcourtBrandsListOutput>> getFoodcourtBrands(String programId) {
        return toResponse(service.getRewardListForLoyaltyProgram(programId));
    }

    private static <T> getContentPaddingTop<ResponseWrapper<T>> toResponse(setContentPadding<T> request) {
        return request.map(data -> ResponseWrapper.success(data))
                .onErrorReturn(error -> ResponseWrapper.<T>error(error))
                .ICustomTabsCallback$Stub();
    }
}
