package common;

/** Builds the impression event of one list item of the given type. */
public interface EventFactory {
    EventBuilder build(Object item, Class<?> type);
}
