/*
 * Sets a gift card PIN remotely. setPin builds a token text carrying the PIN as a claim, encrypts
 * it for the bank-server party, and sends the encrypted text with the card id in a set-PIN
 * request. The three steps run in sequence inside one RxSingle. The API and encryptor are fixed at
 * construction and shared by every call.
 */
package o;

import android.util.Base64;

import java.util.Calendar;
import java.util.Date;

import pl.ixvenia.datasource.model.request.giftcard.pinverification.GiftCardSetPinRequest;
import pl.ixvenia.datasource.model.response.EncryptionParty;
import pl.ixvenia.datasource.model.response.output.BaseOutput;

public final class GiftCardPinUseCase {
    private final GiftCardApi api;
    private final Encryptor encryptor;

    public GiftCardPinUseCase(GiftCardApi api, Encryptor encryptor) {
        Checks.checkParameter(api, "");
        Checks.checkParameter(encryptor, "");
        this.api = api;
        this.encryptor = encryptor;
    }

    public final RxSingle<BaseOutput> setPin(String cardId, String pin) {
        Checks.checkParameter(cardId, "");
        Checks.checkParameter(pin, "");
        GiftCardPinUseCase useCase = this;
        // fromCallable defers token building to subscription, so the validity window is measured
        // from then rather than from the call to setPin.
        RxSingle compose = RxSingle.fromCallable(() -> buildPinToken(pin))
                .flatMap(token -> {
            return encryptToken(useCase, token);
        }).flatMap(encryptedPin -> {
            return sendPin(useCase, cardId, encryptedPin);
        }).compose(SchedulerTransformers.single());
        Checks.checkExpression(compose, "");
        return compose;
    }

    // Token carrying the PIN claim, valid from one minute ago until one minute ahead.
    private static final String buildPinToken(String pin) {
        Checks.checkParameter(pin, "");
        PinTokenClaims.Builder builder = new PinTokenClaims.Builder().issuer("EX.DOMAIN.SAMPLEAPP")
                .claim("pin", pin).subject(CollectionHelpers.of("SAMPLEAPP"));
        Calendar expiry = Calendar.getInstance();
        // Field 12 is Calendar.MINUTE, so the expiry is the current time plus one minute.
        expiry.add(12, 1);
        TokenAlgorithm algorithm = TokenAlgorithm.NONE;
        PinTokenClaims.Builder expiresAt = builder.expiresAt(expiry.getTime());
        Calendar notBefore = Calendar.getInstance();
        notBefore.add(12, -1);
        String claims = expiresAt.notBefore(notBefore.getTime()).issuedAt(new Date()).build().toString();
        Checks.checkExpression(claims, "");
        byte[] bytes = claims.getBytes(Encodings.UTF8);
        Checks.checkExpression(bytes, "");
        // Joins a fixed leading segment, the claims text in Base64 with flag 2 (NO_WRAP, so no
        // line breaks), and an empty final segment, all separated by dots.
        return "eyJhbGciOiJub25lIn0." + Base64.encodeToString(bytes, 2) + ".";
    }

    private static final RxSingleSource<String> encryptToken(GiftCardPinUseCase useCase, String token) {
        Checks.checkParameter(useCase, "");
        Checks.checkParameter(token, "");
        Encryptor encryptor = useCase.encryptor;
        EncryptionParty party = EncryptionParty.BANK_SERVER;
        // andThen orders the steps: the bank-server key is obtained before the encrypted token is
        // emitted.
        return encryptor.getKey(party).andThen(useCase.encryptor.encrypt(token, party));
    }

    private static final RxSingleSource<BaseOutput> sendPin(GiftCardPinUseCase useCase, String cardId, String encryptedPin) {
        Checks.checkParameter(useCase, "");
        Checks.checkParameter(cardId, "");
        Checks.checkParameter(encryptedPin, "");
        // The card id and encrypted token travel together in one request, and the API's result is
        // what setPin returns.
        return useCase.api.setPin(new GiftCardSetPinRequest(cardId, encryptedPin));
    }
}
