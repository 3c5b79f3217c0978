/*
 * Holds a static switch that gates activity tracking, and refreshes a rules store from app
 * settings. scheduleWork submits ScheduleTask to the SDK executor. That task calls runWork, whose
 * doWork queries settings for the application id and passes any rules string to RulesStore, then
 * turns the switch on. prepare, meant for the UI thread, tracks an activity only while the switch
 * is on and the store holds rules. Each entry point returns at once when CrashShieldHandler marks
 * the class as crashing, and hands any throwable to that handler instead of throwing it.
 */
package app;

import android.app.Activity;

import androidx.annotation.RestrictTo;
import androidx.annotation.UiThread;

import com.facebook.internal.Utility;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

@RestrictTo({ RestrictTo.Scope.LIBRARY_GROUP })
public final class BackgroundTaskManager
{
    public static final BackgroundTaskManager INSTANCE;
    private static final String TAG;
    // Starts false; prepare reads it and setEnabled writes it.
    private static boolean enabled;
    
    static {
        INSTANCE = new BackgroundTaskManager();
        TAG = BackgroundTaskManager.class.getCanonicalName();
    }
    
    private BackgroundTaskManager() {
    }
    
    // The instance argument is not read; only the static switch changes.
    public static final void setEnabled(final BackgroundTaskManager backgroundTaskManager, final boolean enabled) {
        if (CrashShieldHandler.isObjectCrashing(BackgroundTaskManager.class)) {
            return;
        }
        try {
            BackgroundTaskManager.enabled = enabled;
        }
        catch (Throwable t) {
            CrashShieldHandler.handleThrowable(t, BackgroundTaskManager.class);
        }
    }
    
    @UiThread
    public static final void prepare(final Activity activity) {
        if (CrashShieldHandler.isObjectCrashing(BackgroundTaskManager.class)) {
            return;
        }
        try {
            ContextValidation.validate(activity, "");
            try {
                // Both conditions must hold, so an activity prepared before any rules arrive is
                // not tracked. Exceptions raised here are dropped and never reach the crash
                // shield.
                if (BackgroundTaskManager.enabled && !RulesStore.Companion.get().isEmpty()) {
                    ActivityTracker.INSTANCE.track(activity);
                }
            }
            catch (Exception e) {
                // failures while tracking are ignored
            }
        }
        catch (Throwable t) {
            CrashShieldHandler.handleThrowable(t, BackgroundTaskManager.class);
        }
    }
    
    public static final void runWork(final BackgroundTaskManager backgroundTaskManager) {
        if (CrashShieldHandler.isObjectCrashing(BackgroundTaskManager.class)) {
            return;
        }
        try {
            backgroundTaskManager.doWork();
        }
        catch (Throwable t) {
            CrashShieldHandler.handleThrowable(t, BackgroundTaskManager.class);
        }
    }
    
    public static final void scheduleWork() {
        if (CrashShieldHandler.isObjectCrashing(BackgroundTaskManager.class)) {
            return;
        }
        try {
            try {
                // An exception thrown while submitting the task is only logged at debug level.
                SdkConfig.getExecutor().execute(ScheduleTask.INSTANCE);
            }
            catch (Exception ex) {
                Utility.logd(BackgroundTaskManager.TAG, ex);
            }
        }
        catch (Throwable t) {
            CrashShieldHandler.handleThrowable(t, BackgroundTaskManager.class);
        }
    }
    
    private final void doWork() {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return;
        }
        try {
            final AppSettings appSettings = AppSettingsManager.querySettings(SdkConfig.getApplicationId(), false);
            // A null settings object or a null rules string leaves the stored rules unchanged.
            if (appSettings != null) {
                final String rules = appSettings.getRules();
                if (rules != null) {
                    RulesStore.Companion.update(rules);
                }
            }
        }
        catch (Throwable t) {
            CrashShieldHandler.handleThrowable(t, this);
        }
    }
}
