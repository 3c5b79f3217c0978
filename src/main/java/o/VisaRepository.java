/*
 * Declares asynchronous access to a Visa encryption key and to adding a Visa card; only the add
 * result is wrapped in a ResponseWrapper.
 */
package o;

import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.response.visa.VisaAddCardInput;
import pl.ixvenia.datasource.model.response.visa.VisaAddCardOutput;
import pl.ixvenia.datasource.model.response.visa.VisaEncryptionKeyOutput;

public interface VisaRepository {
    AsyncValue<VisaEncryptionKeyOutput> getVisaEncryptionKey();
    AsyncValue<ResponseWrapper<VisaAddCardOutput>> addVisaCard(final VisaAddCardInput input);
}
