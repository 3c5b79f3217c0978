/*
 * Declares Retrofit GETs for the user's online cards, the user's registered loyalty programs and
 * the received gift cards widget.
 */
package pl.ixvenia.datasource.api;

import o.Call;

import pl.ixvenia.datasource.model.core.filters.FilterInput;
import pl.ixvenia.datasource.model.core.filters.LoyaltySortingType;
import pl.ixvenia.datasource.model.legacy.output.GiftCardWidgetOutput;
import pl.ixvenia.datasource.model.legacy.output.wallet.CardListOutput;
import pl.ixvenia.datasource.model.legacy.output.wallet.LoyaltyProgramListOutput;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * getUserLoyaltyCards takes the same query parameters as the available-programs call in the
 * loyalty service. Its leading slash makes Retrofit resolve it from the host root, not from the
 * base URL's path.
 */
public interface UserCardsRestService {

    /**
     * Uses a v2 path relative to the base URL and returns a card list rather than a loyalty
     * program list.
     */
    @GET("api/v2/userCards/online")
    Call<CardListOutput> getRegisteredPrograms();

    /**
     * This get loyalty programs the user has registered
     */
    @GET("/api/v8/loyaltyProgram/user/program/registered")
    Call<LoyaltyProgramListOutput> getUserLoyaltyCards(@Query("filterList") FilterInput filterList,
                                                       @Query("pageSize") int pageSize,
                                                       @Query("pageIndex") int pageIndex,
                                                       @Query("sortBy") LoyaltySortingType sortType,
                                                       @Query("onlyOneSection") boolean onlyOneSection);

    @GET("api/userCards/giftcards/received")
    Call<GiftCardWidgetOutput> getUserGiftCardsWidget();

}
