package o;

/**
 * Abstract base that gives subclasses a shared type. An Action is a screen's result that a string
 * action names by its key.
 */
public abstract class ActionHandler {
    public interface Action {
        String getKey();
    }
}
