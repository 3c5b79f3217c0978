/*
 * Fetches the wrapped provider's value once, on the first get, then reuses it. Double-checked
 * locking on volatile fields keeps concurrent first calls to a single fetch.
 */
package o;

public class LazyProvider<T> implements Provider2<T>
{
    private static final Object UNINITIALIZED;
    private volatile Object instance;
    private volatile Provider2<T> delegate;
    
    public LazyProvider(final Provider2<T> delegate) {
        // A private sentinel, not null, marks the unset state, so a null result is cached too.
        this.instance = LazyProvider.UNINITIALIZED;
        this.delegate = delegate;
    }
    
    @Override
    public T get() {
        Object o = this.instance;
        if (o == LazyProvider.UNINITIALIZED) {
            synchronized (this) {
                o = this.instance;
                if (o == LazyProvider.UNINITIALIZED) {
                    o = this.delegate.get();
                    this.instance = o;
                    // The delegate is released after use so it can be garbage collected.
                    this.delegate = null;
                }
            }
        }
        return (T)o;
    }
    
    static {
        UNINITIALIZED = new Object();
    }
}
