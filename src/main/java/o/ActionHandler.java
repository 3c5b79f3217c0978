package o;

/**
 * Abstract base with no members. It only gives subclasses a shared type.
 */
public abstract class ActionHandler {
}
