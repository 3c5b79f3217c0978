package o;

/** An event of the app's bus (EventBus): The user's cashback details changed: the dashboard loads them again. */
public final class DetailsChangedEvent {
}
