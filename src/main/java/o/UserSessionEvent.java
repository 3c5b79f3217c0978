package o;

/**
 * Posted on the app's event bus when the user's session changes (signed in or out); the mall
 * details screen reloads the user's saved offers on it.
 */
public class UserSessionEvent {
}
