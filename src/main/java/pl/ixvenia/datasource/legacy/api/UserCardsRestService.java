/*
 * Declares Retrofit GETs for the user's cards: registered loyalty programs with filtering, paging
 * and sorting, the widget of received gift cards, and the online user cards.
 */
package pl.ixvenia.datasource.legacy.api;

import o.setContentPadding;

import pl.ixvenia.datasource.model.core.filters.FilterInput;
import pl.ixvenia.datasource.model.core.filters.LoyaltySortingType;
import pl.ixvenia.datasource.model.legacy.output.GiftCardWidgetOutput;
import pl.ixvenia.datasource.model.legacy.output.wallet.CardListOutput;
import pl.ixvenia.datasource.model.legacy.output.wallet.LoyaltyProgramListOutput;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface UserCardsRestService {

    /**
     * Takes the same parameters and returns the same LoyaltyProgramListOutput as
     * LoyaltyRestService.getSuggestedUserPrograms, but for registered programs instead of
     * available ones. The leading slash resolves against the host root, unlike the relative v3
     * paths below.
     */
    @GET("/api/v8/loyaltyProgram/user/program/registered")
    setContentPadding<LoyaltyProgramListOutput> getUserLoyaltyCards(@Query("filterList") FilterInput filter,
                                                       @Query("pageSize") int pageSize,
                                                       @Query("pageIndex") int pageIndex,
                                                       @Query("sortBy") LoyaltySortingType loyaltySortingType,
                                                       @Query("onlyOneSection") boolean onlyOneSection);

    @GET("api/v3/userCards/giftcards/received")
    setContentPadding<GiftCardWidgetOutput> getUserGiftCardsWidget();

    /**
     * Takes no parameters, so this list has no paging or filtering, unlike getUserLoyaltyCards.
     */
    @GET("api/v3/userCards/online")
    setContentPadding<CardListOutput> getRegisteredPrograms();

}
