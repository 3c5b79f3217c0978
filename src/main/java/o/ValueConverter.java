package o;

/** The events' factory (EventFactory) under the name that the favourites' list uses: convert is createEvent. */
public abstract class ValueConverter extends EventFactory {

    public <T> EventBuilder convert(T value, Class<T> type) {
        return createEvent(value, type);
    }
}
