package o;

/** Sent on the app's bus once the user's location is saved and the user is loaded again. */
public final class LocationSavedEvent {
}
