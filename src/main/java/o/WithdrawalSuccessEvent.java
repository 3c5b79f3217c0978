package o;

/** Sent on the app's event bus once a withdrawal is accepted. */
public final class WithdrawalSuccessEvent {
}
