// Thin class over the Facebook SDK's CrashShieldHandler (com.facebook.internal.instrument.crashshield, served:
// facebook-core 13.2.0; a final class) under the release's name o.CrashGuard (isObjectCrashing is isBlocked,
// shouldSkip and isDisabled, handleThrowable handle and report, and under its own name too), for o.ThresholdDispatcher's
// task, o.BillingVersionChecker, o.AnrReporter and o.AppAction: each hands on to the served
// one. The shield is off until the SDK's feature manager enables it: nothing is blocked and errors are dropped.
package o;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

public final class CrashGuard {

    private CrashGuard() {
    }

    /** isObjectCrashing */
    public static boolean isBlocked(Object o) {
        return CrashShieldHandler.isObjectCrashing(o);
    }

    /** isObjectCrashing, the form o.BillingVersionChecker uses */
    public static boolean shouldSkip(Object o) {
        return CrashShieldHandler.isObjectCrashing(o);
    }

    /** isObjectCrashing, the form o.AnrReporter uses */
    public static boolean isDisabled(Object o) {
        return CrashShieldHandler.isObjectCrashing(o);
    }

    /** handleThrowable */
    public static void handle(Throwable e, Object o) {
        CrashShieldHandler.handleThrowable(e, o);
    }

    /** handleThrowable, the form o.AppAction uses */
    public static void report(Throwable e, Object o) {
        handle(e, o);
    }

    /** handleThrowable, the form other callers use */
    public static void handleThrowable(Throwable e, Object o) {
        handle(e, o);
    }
}
