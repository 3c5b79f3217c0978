/*
 * Carries a new name and number for one virtual card; all three fields are final and set once by
 * the constructor.
 */
package pl.ixvenia.datasource.model.request;

import com.google.gson.annotations.SerializedName;

public final class UpdateVirtualCardDataInput {
    /**
     * Gson writes these fields as "id", "name" and "number" instead of the Java field names.
     */
    @SerializedName("id")
    private final String cardId;
    @SerializedName("name")
    private final String cardName;
    @SerializedName("number")
    private final String cardNumber;

    public UpdateVirtualCardDataInput(String cardId, String cardName, String cardNumber) {
        this.cardId = cardId;
        this.cardName = cardName;
        this.cardNumber = cardNumber;
    }

    public final String getCardId() {
        return this.cardId;
    }

    public final String getCardName() {
        return this.cardName;
    }

    public final String getCardNumber() {
        return this.cardNumber;
    }
}
