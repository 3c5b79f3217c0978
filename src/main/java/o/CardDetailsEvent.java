package o;

/** A card's details screen asks the screens that show the card to update it (after the card was deleted there). */
public final class CardDetailsEvent implements CardEvent {
    private final String cardId;

    public CardDetailsEvent(String cardId) {
        this.cardId = cardId;
    }

    public String getCardId() {
        return cardId;
    }
}
