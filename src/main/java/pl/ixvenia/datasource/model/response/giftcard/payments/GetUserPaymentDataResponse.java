/*
 * Holds an encrypted payment data string with its encrypted key, each annotated with a RemoteName.
 * The constructor accepts nulls without checking, unlike the other model classes.
 */
package pl.ixvenia.datasource.model.response.giftcard.payments;

import o.RemoteName;

public final class GetUserPaymentDataResponse {

    @RemoteName(value = "encryptedData")
    private final String encryptedData;

    @RemoteName(value = "encryptedKey")
    private final String encryptedKey;

    public GetUserPaymentDataResponse(String encryptedData, String encryptedKey) {
        this.encryptedData = encryptedData;
        this.encryptedKey = encryptedKey;
    }

    public final String getEncryptedData() {
        return this.encryptedData;
    }

    public final String getEncryptedKey() {
        return this.encryptedKey;
    }

}
