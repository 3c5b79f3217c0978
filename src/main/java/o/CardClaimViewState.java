/*
 * Immutable view state holding one required response wrapper for card activation data; equality,
 * hash code and string form all derive from that single field, and copy builds a fresh instance
 * instead of changing this one.
 */
package o;

import java.util.Objects;
import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.response.giftcard.CardDataToActivationOutput;

public final class CardClaimViewState {
    private final ResponseWrapper<CardDataToActivationOutput> cardData;

    public CardClaimViewState(ResponseWrapper<CardDataToActivationOutput> cardData) {
        // A null wrapper fails here with a NullPointerException, which lets hashCode call
        // cardData.hashCode() without a null check.
        Objects.requireNonNull(cardData, "");
        this.cardData = cardData;
    }

    public final ResponseWrapper<CardDataToActivationOutput> getCardData() {
        return this.cardData;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CardClaimViewState)) {
            return false;
        }
        CardClaimViewState cardClaimViewState = (CardClaimViewState) o;
        if (!Objects.equals(this.cardData, cardClaimViewState.cardData)) {
            return false;
        }
        return true;
    }

    /**
     * Applies the same null rule as the constructor; the receiver's own field is never read.
     */
    public final CardClaimViewState copy(ResponseWrapper<CardDataToActivationOutput> cardData) {
        Objects.requireNonNull(cardData, "");
        return new CardClaimViewState(cardData);
    }

    public int hashCode() {
        return this.cardData.hashCode();
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("CardClaimViewState(cardData=");
        stringBuilder.append(this.cardData);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
