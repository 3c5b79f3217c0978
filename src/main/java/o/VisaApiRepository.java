/*
 * Adapts GoodieService's two Visa calls to VisaRepository, wrapping each service stream in
 * AsyncValue.
 */
package o;

import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.response.visa.VisaAddCardInput;
import pl.ixvenia.datasource.model.response.visa.VisaAddCardOutput;
import pl.ixvenia.datasource.model.response.visa.VisaEncryptionKeyOutput;
import pl.ixvenia.datasource.repository.GoodieService;

/** The Visa card endpoints of the app's API (VisaRepository over GoodieService): a card's answer comes as a success. */
public final class VisaApiRepository implements VisaRepository {
    private final GoodieService service;

    public VisaApiRepository(GoodieService service) {
        this.service = service;
    }

    @Override
    public AsyncValue<VisaEncryptionKeyOutput> getVisaEncryptionKey() {
        // The key comes back as is, without a ResponseWrapper.
        return AsyncValue.wrap(service.getVisaEncryptionKey());
    }

    @Override
    public AsyncValue<ResponseWrapper<VisaAddCardOutput>> addVisaCard(VisaAddCardInput input) {
        // Each answer is wrapped as a success to match the loading, success or error wrapper that
        // the form posts. Stream errors pass through map untouched.
        return AsyncValue.wrap(service.addVisaCard(input).map(ResponseWrapper::success));
    }
}
