// Thin class over the Facebook SDK's CrashShieldHandler (com.facebook.internal.instrument.crashshield, served:
// facebook-core 13.2.0; a final class) under the release's name app.CrashShieldHandler (isObjectCrashing is isDisabled),
// for app.CustomTabsLauncher: each hands on to the served one. The shield is off until the SDK's feature manager enables
// it: nothing is disabled and errors are dropped.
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
