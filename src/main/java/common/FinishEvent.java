package common;

/**
 * Posted on the app's event bus to close the screens that observe it (the free programmes list).
 */
public final class FinishEvent {
}
