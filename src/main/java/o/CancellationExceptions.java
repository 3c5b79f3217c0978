/*
 * Builds a CancellationException that carries a cause. That exception type has no constructor
 * taking a cause, so initCause attaches it after construction.
 */
package o;

import java.util.concurrent.CancellationException;

public final class CancellationExceptions {
   public static final CancellationException create(String message, Throwable cause) {
      CancellationException exception = new CancellationException(message);
      exception.initCause(cause);
      return exception;
   }
}
