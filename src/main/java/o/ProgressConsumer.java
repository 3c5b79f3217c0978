/*
 * Combines the progress-sink and value-sink contracts behind a single accept method for T.
 */
package o;

public interface ProgressConsumer<T> extends ProgressSink<T>, ValueSink<T> {
    void accept(T t);
}
