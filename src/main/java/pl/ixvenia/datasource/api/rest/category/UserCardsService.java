/*
 * Declares the user-card listing endpoints as parameterless Retrofit GET calls, each returning a
 * Call that must be executed or enqueued.
 */
package pl.ixvenia.datasource.api.rest.category;

import retrofit2.Call;

import pl.ixvenia.datasource.model.legacy.output.GiftCardWidgetOutput;
import pl.ixvenia.datasource.model.legacy.output.wallet.CardListOutput;
import pl.ixvenia.datasource.model.response.WalletSectionsEntity;
import pl.ixvenia.datasource.model.response.giftcard.GiftCardArchiveSectionsOutput;

import retrofit2.http.GET;

public interface UserCardsService {
    @GET("api/v3/userCards/giftcards")
    Call<WalletSectionsEntity> getGiftCards();

    @GET("api/v3/userCards/archives")
    Call<GiftCardArchiveSectionsOutput> getUserCardsArchives();

    @GET("api/v3/userCards/giftcards/received")
    Call<GiftCardWidgetOutput> getUserGiftCardsWidget();

    /**
     * Shares the online path with getRegisteredPrograms. The same response is parsed into
     * WalletSectionsEntity here and into CardListOutput there.
     */
    @GET("api/v3/userCards/online")
    Call<WalletSectionsEntity> getWalletRegisteredPrograms();

    @GET("api/v3/userCards/online")
    Call<CardListOutput> getRegisteredPrograms();
}
