/*
 * Produces values by pushing them into the given emitter when subscribed, and may throw.
 */
package o;

public interface EmitterSource<T> {
    void subscribe(final ValueEmitter<T> emitter) throws Exception;
}
