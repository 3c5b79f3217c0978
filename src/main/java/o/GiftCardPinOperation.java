/*
 * Fixes the type arguments of Operation to String, UserVerificationData and an RxSingle of
 * BaseOutput.
 */
package o;

import pl.ixvenia.datasource.model.response.giftcard.payments.UserVerificationData;
import pl.ixvenia.datasource.model.response.output.BaseOutput;

public interface GiftCardPinOperation extends Operation<String, UserVerificationData, RxSingle<BaseOutput>> {
}
