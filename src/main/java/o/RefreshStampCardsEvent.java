package o;

/** Posted on the view model's event bus after a stamp was added, so the stamp card lists reload. */
public final class RefreshStampCardsEvent {
}
