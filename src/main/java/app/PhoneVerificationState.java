package app;

import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.response.giftcard.verification.GiftCardActivationOutput;
import pl.ixvenia.datasource.model.response.giftcard.verification.SendCodeOutput;

/** The gift card code step: the code that an SMS brought ("" until one came), and the last activation and send-code requests. */
public final class PhoneVerificationState {
    private final String code;
    private final ResponseWrapper<GiftCardActivationOutput> activation;
    private final ResponseWrapper<SendCodeOutput> sendCode;

    public PhoneVerificationState(String code, ResponseWrapper<GiftCardActivationOutput> activation, ResponseWrapper<SendCodeOutput> sendCode) {
        this.code = code;
        this.activation = activation;
        this.sendCode = sendCode;
    }

    public final String getCode() {
        return code;
    }

    public final ResponseWrapper<GiftCardActivationOutput> getActivation() {
        return activation;
    }

    public final ResponseWrapper<SendCodeOutput> getSendCode() {
        return sendCode;
    }
}
