/*
 * Fetches regulation documents and how-to-use content through RegulationApi and hands each Single
 * to RxSupport.wrapResponse to get the type callers consume. Regulation documents are first
 * checked for data, so an empty payload arrives as an error; how-to-use responses pass through
 * unchecked.
 */
package o;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.response.giftcard.RegulationDocumentsOutput;
import pl.ixvenia.datasource.model.response.output.HowToUseOutput;

public final class GiftCardsRepository {
    private final RegulationApi api;

    public GiftCardsRepository(RegulationApi regulationApi) {
        this.api = regulationApi;
    }

    public final getContentPaddingTop<ResponseWrapper<RegulationDocumentsOutput>> getRegulationDocuments() {
        Single single = this.api.getRegulationDocuments().flatMap(output -> requireData(output));
        return RxSupport.wrapResponse(single);
    }

    // Fails when the response carries no data.
    private static final SingleSource requireData(RegulationDocumentsOutput regulationDocumentsOutput) {
        // The Exception carries no message, so downstream sees only its type.
        return regulationDocumentsOutput.getData() != null ? Single.just(regulationDocumentsOutput) : Single.error(new Exception());
    }

    public final getContentPaddingTop<ResponseWrapper<HowToUseOutput>> getHowToUse(String id) {
        return RxSupport.wrapResponse(this.api.getHowToUse(id));
    }
}
