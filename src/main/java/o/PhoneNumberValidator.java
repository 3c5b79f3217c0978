package o;

import kotlin.jvm.internal.Intrinsics;
import pl.ixvenia.datasource.legacy.api.GoodieRestService;
import pl.ixvenia.datasource.model.response.giftcard.GiftCardPhoneValidationResponse;

/** Asks the REST API whether a gift card recipient's phone number is valid. */
public final class PhoneNumberValidator {
    private final GoodieRestService api;

    public PhoneNumberValidator(GoodieRestService api) {
        Intrinsics.checkNotNullParameter(api, "");
        this.api = api;
    }

    /** One value: the API's "validated" flag for the number. */
    public setContentPadding<Boolean> validate(String phoneNumber) {
        return api.validatePhoneNumber(phoneNumber).map(GiftCardPhoneValidationResponse::getValidated);
    }
}
