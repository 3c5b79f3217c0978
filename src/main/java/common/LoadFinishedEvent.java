package common;

/** Posted on the app's event bus when a list's data finishes loading. */
public class LoadFinishedEvent {
}
