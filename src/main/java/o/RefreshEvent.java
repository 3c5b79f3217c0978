package o;

/** Posted on the event bus once every new cashback transaction has been seen. */
public class RefreshEvent {
}
