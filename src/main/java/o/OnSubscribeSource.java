/*
 * One callback that pushes output into an Emitter and may throw.
 */
package o;

public interface OnSubscribeSource<T> {
    void subscribe(Emitter<T> emitter) throws Exception;
}
