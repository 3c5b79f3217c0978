package o;

/** An event of the app's bus (EventBus): The cashback dashboard was resumed: it hands its tab data out again. */
public final class DashboardResumedEvent {
}
