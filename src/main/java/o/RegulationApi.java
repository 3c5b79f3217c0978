package o;

import io.reactivex.Single;

import pl.ixvenia.datasource.model.response.giftcard.RegulationDocumentsOutput;
import pl.ixvenia.datasource.model.response.output.HowToUseOutput;

import retrofit2.http.GET;
import retrofit2.http.Path;

/** The gift card documents of the REST API that o.GiftCardsRepository reads: the terms and a card's how-to-use. */
public interface RegulationApi {
    @GET("api/giftCards/getRegulationDocuments")
    Single<RegulationDocumentsOutput> getRegulationDocuments();

    @GET("api/giftCards/wishCard/howToUse/{wishCardId}")
    Single<HowToUseOutput> getHowToUse(@Path("wishCardId") String wishCardId);
}
