package app;

/**
 * Where the start's login and routing stand (RoutingViewModel's state, which the start screen
 * follows).
 */
public enum RoutingState {
    PROGRESS,
    GUEST_LOGIN_SUCCESS,
    BANK_LOGIN_SUCCESS,
    ERROR,
    CONNECTION_ERROR,
    USER_DATA_REFRESHED,
    HAS_TO_LOGIN
}
