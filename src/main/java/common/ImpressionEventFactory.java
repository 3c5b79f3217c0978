package common;

/** EventBuilderFactory under the name that the mall tab's adapter uses (createEvent is build). */
public interface ImpressionEventFactory extends EventBuilderFactory {

    default EventBuilder createEvent(Object item, Class<?> type) {
        return build(item, type);
    }
}
