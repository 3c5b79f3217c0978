/*
 * A no-argument function type whose invoke returns the user verification data wrapped in
 * setContentPadding.
 */
package app;

import kotlin.jvm.functions.Function0;
import o.setContentPadding;
import pl.ixvenia.datasource.model.response.giftcard.payments.UserVerificationData;

public interface GetUserVerificationDataUseCase extends Function0<setContentPadding<UserVerificationData>> {
}
