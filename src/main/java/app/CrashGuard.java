/*
 * Once enabled, records objects whose code threw and lets callers ask whether an object is in that
 * record. handleThrowable adds the object first. When crash reporting is on, it also sends the
 * throwable to crash analysis and saves an instrument report. It then calls rethrowOnMainThread,
 * which posts a RuntimeException to the main looper only when isRethrowEnabled returns true.
 * Before enable is called, handleThrowable returns without recording anything.
 */
package app;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.VisibleForTesting;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class CrashGuard {
    private static boolean enabled;
    public static final CrashGuard INSTANCE = new CrashGuard();
    /**
     * Backed by a WeakHashMap, so membership does not keep a recorded object alive, and lookups
     * use the object's equals and hashCode.
     */
    private static final Set<Object> crashingObjects = Collections.newSetFromMap(new WeakHashMap());

    private CrashGuard() {
    }

    public static final void enable() {
        enabled = true;
    }

    public static final void handleThrowable(Throwable throwable, Object obj) {
        Checks.checkNotNullParameter(obj, "");
        if (enabled) {
            crashingObjects.add(obj);
            if (CrashReporting.isEnabled()) {
                CrashAnalyzer.analyze(throwable);
                InstrumentReport.builder.create(throwable, InstrumentReport.Type.CrashShield).save();
            }
        } else {
            return;
        }
        rethrowOnMainThread(throwable);
    }

    public static final boolean isObjectCrashing(Object obj) {
        Checks.checkNotNullParameter(obj, "");
        return crashingObjects.contains(obj);
    }

    @VisibleForTesting
    public static final void rethrowOnMainThread(final Throwable th) {
        if (isRethrowEnabled()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    throw new RuntimeException(th);
                }
            });
        }
    }

    @VisibleForTesting
    public static final boolean isRethrowEnabled() {
        return false;
    }
}
