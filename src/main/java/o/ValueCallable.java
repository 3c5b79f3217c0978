/*
 * Callable whose call is redeclared without throws Exception, so callers need not handle checked
 * exceptions.
 */
package o;

import java.util.concurrent.Callable;

public interface ValueCallable<T> extends Callable<T> {
    @Override
    T call();
}
