// Thin class over the Facebook SDK's CrashShieldHandler (com.facebook.internal.instrument.crashshield, served:
// facebook-core 13.2.0; a final class) under the release's name o.reportFullyDrawn: extraCallback hands on to
// isObjectCrashing, extraCallbackWithResult to handleThrowable, for o.setState (the codeless touch listener).
package o;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

public final class reportFullyDrawn {
    private reportFullyDrawn() {
    }

    /** isObjectCrashing */
    public static boolean extraCallback(Object o) {
        return CrashShieldHandler.isObjectCrashing(o);
    }

    /** handleThrowable */
    public static void extraCallbackWithResult(Throwable e, Object o) {
        CrashShieldHandler.handleThrowable(e, o);
    }
}
