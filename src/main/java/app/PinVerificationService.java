/*
 * Adapts PinVerificationApi to GoodieService: each method packs its two arguments into one request
 * object and returns the service call's result as it is, with no scheduling, mapping or error
 * handling added here.
 */
package app;

import o.setContentPadding;
import pl.ixvenia.datasource.model.request.giftcard.pinverification.PinVerificationSendCodeInput;
import pl.ixvenia.datasource.model.request.giftcard.pinverification.PinVerificationVerifyCodeInput;
import pl.ixvenia.datasource.model.response.giftcard.pinverification.PinPhoneVerificationOutput;
import pl.ixvenia.datasource.model.response.output.BaseOutput;
import pl.ixvenia.datasource.repository.GoodieService;

/** The debit card's phone verification calls on the REST API (api/paymentCards/debitCard/pin/sendSmsCode, verifySmsCode). */
public final class PinVerificationService implements PinVerificationApi {
    private final GoodieService service;

    public PinVerificationService(GoodieService service) {
        this.service = service;
    }

    @Override
    public setContentPadding<BaseOutput> sendCode(String cardId, String phoneNumber) {
        return service.sendPinPhoneVerificationSmsCode(new PinVerificationSendCodeInput(cardId, phoneNumber));
    }

    @Override
    public setContentPadding<PinPhoneVerificationOutput> verifyCode(String cardId, String code) {
        // The code is checked against the card id passed in this call; nothing is kept in this
        // object between sendCode and verifyCode.
        return service.verifyPinSmsCode(new PinVerificationVerifyCodeInput(cardId, code));
    }
}
