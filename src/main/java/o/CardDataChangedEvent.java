package o;

/** A card's data changed (e.g. its photos); screens showing that card reload it. */
public final class CardDataChangedEvent implements CardEvent {
    private final String cardId;

    public CardDataChangedEvent(String cardId) {
        this.cardId = cardId;
    }

    public String getCardId() {
        return cardId;
    }
}
