package app;

import o.setContentPadding;
import pl.ixvenia.datasource.model.response.giftcard.pinverification.PinPhoneVerificationOutput;
import pl.ixvenia.datasource.model.response.output.BaseOutput;

/** The debit card's phone verification calls: send the SMS code for the card's number, and check a code. */
public interface PinVerificationApi {
    setContentPadding<BaseOutput> sendCode(String cardId, String phoneNumber);

    setContentPadding<PinPhoneVerificationOutput> verifyCode(String cardId, String code);
}
