package pl.ixvenia.datasource.model.request;

import o.hasFocus;

/**
 * Immutable card update. The annotation strings "id", "name" and "number" differ from the Java
 * field names.
 */
public final class UpdateVirtualCardDataInput {
    @hasFocus(ICustomTabsCallback = "id")
    private final String cardId;
    @hasFocus(ICustomTabsCallback = "name")
    private final String cardName;
    @hasFocus(ICustomTabsCallback = "number")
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
