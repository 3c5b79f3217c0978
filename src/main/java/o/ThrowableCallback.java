/*
 * Error callback typed as a Function1 from Throwable to Unit; subclasses implement onError.
 */
package o;

import kotlin.Unit;

public abstract class ThrowableCallback implements Function1<Throwable, Unit> {
    public abstract void onError(Throwable th);
}
