package o;

/**
 * Called on subscription with an emitter through which values are delivered.
 */
public interface Source<T> {
    /**
     * May throw any exception; the caller decides how it is reported.
     */
    void subscribe(Emitter<T> callback) throws Exception;
}
