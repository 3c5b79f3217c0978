/*
 * Encrypts a user's verification data and submits it for a payment link. apply serializes the data
 * to JSON, turns it into bytes, and chains encryption after the lookup of one party's key.
 * submitEncrypted then Base64-encodes the encrypted data and key and hands both to
 * VerificationApi.submit. invoke only casts its two arguments and delegates to apply.
 */
package o;

import android.util.Base64;

import pl.ixvenia.datasource.model.response.EncryptionParty;
import pl.ixvenia.datasource.model.response.EncryptionResult;
import pl.ixvenia.datasource.model.response.giftcard.payments.UserVerificationData;
import pl.ixvenia.datasource.model.response.output.BaseOutput;

public final class EncryptedRequestFunction implements VerificationFunction {
    private final EncryptionService service;
    private final VerificationApi builder;

    public EncryptedRequestFunction(EncryptionService encryptionService, VerificationApi verificationApi) {
        Preconditions.checkParameterNotNull((Object) encryptionService, "");
        Preconditions.checkParameterNotNull((Object) verificationApi, "");
        this.service = encryptionService;
        this.builder = verificationApi;
    }

    @Override
    public Object invoke(Object first, Object second) {
        return apply((String) first, (UserVerificationData) second);
    }

    /**
     * Returns the chained call; submitEncrypted is applied through flatMap to the encryption
     * result, so submission depends on encryption producing one.
     */
    public ResultCall<BaseOutput> apply(String paymentLinkId, UserVerificationData userVerificationData) {
        Preconditions.checkParameterNotNull((Object) paymentLinkId, "");
        Preconditions.checkParameterNotNull((Object) userVerificationData, "");
        PartyKeyCall keyCall = this.service.keyFor(EncryptionParty.GOODIE_SERVER);
        String json = new JsonEncoder().encode(userVerificationData);
        Preconditions.checkResultNotNull((Object) json, "");
        // The JSON is turned into bytes with TextEncoding.CHARSET, so the receiving side must
        // decode with the same charset.
        byte[] bytes = json.getBytes(TextEncoding.CHARSET);
        Preconditions.checkResultNotNull((Object) bytes, "");
        ResultCall<EncryptionResult> observableEncrypt = keyCall.flatMap(EncryptionService.encrypt$default(service, bytes, null, 2, null));
        final EncryptedRequestFunction self = this;
        ResultCall<BaseOutput> extraCallbackWithResult = observableEncrypt.flatMap(encryptionResult -> submitEncrypted(self, paymentLinkId, encryptionResult));
        Preconditions.checkResultNotNull((Object) extraCallbackWithResult, "");
        return extraCallbackWithResult;
    }

    private static ResultSource submitEncrypted(EncryptedRequestFunction function, String paymentLinkId, EncryptionResult encryptionResult) {
        Preconditions.checkParameterNotNull((Object) function, "");
        Preconditions.checkParameterNotNull((Object) paymentLinkId, "");
        Preconditions.checkParameterNotNull((Object) encryptionResult, "");
        VerificationApi api = function.builder;
        // Flag 2 is Base64.NO_WRAP, so each string is one line; data and key are encoded
        // separately and passed to submit as two arguments.
        String encryptedData = Base64.encodeToString(encryptionResult.getEncryptedData(), 2);
        Preconditions.checkResultNotNull((Object) encryptedData, "");
        String encryptedKey = Base64.encodeToString(encryptionResult.getEncryptedKey(), 2);
        Preconditions.checkResultNotNull((Object) encryptedKey, "");
        return api.submit(paymentLinkId, encryptedData, encryptedKey);
    }
}
