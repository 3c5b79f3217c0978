package common;

/** Posted on the app's event bus when a list's data starts loading. */
public class LoadStartedEvent {
}
