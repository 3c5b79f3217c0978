/*
 * Holds the gift cards shown by a list widget as a single immutable value, and compares, hashes
 * and prints that value through the wrapped list.
 */
package app;

import java.util.List;

import pl.ixvenia.datasource.model.core.wallet.GiftCard;

public final class GiftCardListWidgetViewState {

    private final List<GiftCard> listOfCards;

    public final List<GiftCard> getListOfCards() {
        return this.listOfCards;
    }

    public GiftCardListWidgetViewState(List<GiftCard> list) {
        // The list is rejected here if null, so hashCode can call it without a guard.
        NullChecks.checkParameter(list, "");
        this.listOfCards = list;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GiftCardListWidgetViewState)) {
            return false;
        }
        // Two states are equal when their lists are equal, so equal cards in the same order match.
        if (!NullChecks.areEqual(this.listOfCards, ((GiftCardListWidgetViewState) obj).listOfCards)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.listOfCards.hashCode();
    }

    public String toString() {
        return "GiftCardListWidgetViewState(listOfCards=" + this.listOfCards + ")";
    }
}
