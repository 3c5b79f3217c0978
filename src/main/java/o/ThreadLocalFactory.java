/*
 * Wraps a ThreadLocal and a value into a ThreadLocalValueImpl.
 */
package o;

public final class ThreadLocalFactory
{

    public static final <T> ThreadLocalValue<T> wrap(ThreadLocal<T> threadlocal, T obj)
    {
        return new ThreadLocalValueImpl<>(obj, threadlocal);
    }
}
