// Stand-in: the Facebook SDK's CrashShieldHandler (com.facebook.internal.instrument.crashshield, not served) under the
// release's name o.CrashGuard (isObjectCrashing is isBlocked, handleThrowable handle, and under its own name too), for o.ThresholdDispatcher's task.
// The shield is off, as in the SDK until its feature manager enables it: nothing is blocked and errors are dropped.
package o;

public final class CrashGuard {

    private CrashGuard() {
    }

    /** isObjectCrashing */
    public static boolean isBlocked(Object o) {
        return false;
    }

    /** handleThrowable */
    public static void handle(Throwable e, Object o) {
    }

    /** handleThrowable, the form other callers use */
    public static void handleThrowable(Throwable e, Object o) {
        handle(e, o);
    }
}
