package o;

/** A card left the wallet or changed its state (e.g. a virtual card was deleted); screens showing it reload. */
public final class CardStateChangedEvent implements CardEvent {
    private final String cardId;

    public CardStateChangedEvent(String cardId) {
        this.cardId = cardId;
    }

    public String getCardId() {
        return cardId;
    }
}
