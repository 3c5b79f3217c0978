package app;

import o.calcCartesianPosition;
import o.setContentPadding;
import pl.ixvenia.datasource.model.response.giftcard.payments.UserVerificationData;

/**
 * Type for fetching user verification data; it declares no members of its own.
 */
public interface GetUserVerificationDataUseCase extends calcCartesianPosition<setContentPadding<UserVerificationData>> {
}
