/*
 * Chooses which purchase logger to start: the newer logger when the manifest declares a billing
 * client of major version 2 or higher and a feature flag is on, otherwise the legacy one. init
 * sets a shared flag and then calls checkVersion, so checkVersion does nothing when called before
 * init. Each method first asks CrashGuard whether to skip and hands any throwable to it, so
 * failures here never reach the caller.
 */
package o;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import androidx.annotation.RestrictTo;

import java.util.concurrent.atomic.AtomicBoolean;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public final class BillingVersionChecker {
    public static final BillingVersionChecker INSTANCE = new BillingVersionChecker();
    // Set to true by init and never reset here; it gates checkVersion.
    private static final AtomicBoolean checked = new AtomicBoolean(false);

    private BillingVersionChecker() {
    }

    public static final void init() {
        if (CrashGuard.shouldSkip(BillingVersionChecker.class)) {
            return;
        }
        try {
            // Must come before checkVersion, which returns without starting a logger while this
            // flag is false.
            checked.set(true);
            checkVersion();
        } catch (Throwable th) {
            CrashGuard.handleThrowable(th, BillingVersionChecker.class);
        }
    }

    public static final void checkVersion() {
        if (CrashGuard.shouldSkip(BillingVersionChecker.class)) {
            return;
        }
        try {
            if (checked.get()) {
                // Short-circuit order means the feature gate is consulted only when the billing
                // version qualifies.
                if (INSTANCE.isBillingSupported() && FeatureGate.isEnabled(FeatureGate.Feature.IapLoggingLib2)) {
                    Lib2PurchaseLogger.start(AppContext.getApplicationContext());
                } else {
                    LegacyPurchaseLogger.start();
                }
            }
        } catch (Throwable th) {
            CrashGuard.handleThrowable(th, BillingVersionChecker.class);
        }
    }

    // Reads the billing client version from the manifest metadata and requires major version 2 or later.
    private final boolean isBillingSupported() {
        if (CrashGuard.shouldSkip(this)) {
            return false;
        }
        try {
            Context context = AppContext.getApplicationContext();
            // 128 = PackageManager.GET_META_DATA
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128);
            if (applicationInfo != null) {
                // A null metaData bundle throws NullPointerException here, which the Exception
                // catch below turns into false.
                String string = applicationInfo.metaData.getString("com.google.android.play.billingclient.version");
                if (string == null) {
                    return false;
                }
                // The first dot-separated part is parsed as the major version: "2.0.1" gives 2 and
                // passes, "1.1" gives 1 and fails; a non-numeric part throws NumberFormatException
                // and yields false.
                return Integer.parseInt((String) TextSplitter.split(string, new String[]{"."}, false, 3, 2, null).get(0)) >= 2;
            }
        } catch (Exception e) {
            // Missing package info or an unreadable version counts as unsupported.
        } catch (Throwable th) {
            CrashGuard.handleThrowable(th, this);
        }
        return false;
    }
}
