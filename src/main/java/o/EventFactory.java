/*
 * Produces an EventBuilder from a message and its class.
 */
package o;

public abstract class EventFactory {
    public abstract <T> EventBuilder createEvent(T msg, Class<T> eventClass);
}
