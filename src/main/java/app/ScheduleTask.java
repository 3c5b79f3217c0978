/*
 * Runnable singleton that BackgroundTaskManager.scheduleWork submits to the SDK executor. Unless
 * the application context is restricted, it runs the rules refresh and then turns tracking on,
 * even when that refresh found no rules or failed inside the crash shield.
 */
package app;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

final class ScheduleTask implements Runnable
{
    public static final ScheduleTask INSTANCE;
    
    static {
        INSTANCE = new ScheduleTask();
    }
    
    @Override
    public final void run() {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return;
        }
        try {
            if (!RestrictionChecker.Companion.isRestricted(SdkConfig.getApplicationContext())) {
                final BackgroundTaskManager instance = BackgroundTaskManager.INSTANCE;
                BackgroundTaskManager.runWork(instance);
                BackgroundTaskManager.setEnabled(instance, true);
            }
        }
        catch (Throwable t) {
            CrashShieldHandler.handleThrowable(t, this);
        }
    }
}
