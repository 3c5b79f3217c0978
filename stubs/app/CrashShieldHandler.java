// Thin class over the Facebook SDK's CrashShieldHandler (com.facebook.internal.instrument.crashshield, served:
// facebook-core 13.2.0; a final class) under the release's name app.CrashShieldHandler, for app.CustomTabsLauncher:
// isDisabled hands on to isObjectCrashing, handleThrowable to the served one.
package app;

public final class CrashShieldHandler {
    private CrashShieldHandler() {
    }

    /** isObjectCrashing */
    public static boolean isDisabled(Object o) {
        return com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(o);
    }

    public static void handleThrowable(Throwable e, Object o) {
        com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(e, o);
    }
}
