/*
 * Adds to ShareTarget$EncodingType a disposed-state query and a setter taking a CardViewApi17Impl.
 */
package o;

public interface Emitter<T> extends ShareTarget$EncodingType<T> {
    
    boolean isDisposed();
    
    void setDisposable(final CardViewApi17Impl cardViewApi17Impl);

}
