package o;

/**
 * Kinds of state change a screen can react to.
 */
public enum UiEvent {
    PROGRESS,
    GUEST_LOGIN_SUCCESS,
    BANK_LOGIN_SUCCESS,
    ERROR,
    CONNECTION_ERROR,
    USER_DATA_REFRESHED,
    HAS_TO_LOGIN
}
