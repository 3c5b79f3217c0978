package o;

/** An event about one card on the app's bus (o.CardDataChangedEvent is one). */
public interface CardEvent {
    String getCardId();
}
