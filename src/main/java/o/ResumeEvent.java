package o;

/** An event of the app's bus (EventBus): A screen was resumed. */
public final class ResumeEvent {
}
