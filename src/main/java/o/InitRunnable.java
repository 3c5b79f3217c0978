package o;

final class InitRunnable implements Runnable {
    public static final InitRunnable INSTANCE = new InitRunnable();

    InitRunnable() {
    }

    public final void run() {
        // Does nothing while CrashGuard blocks this runnable. Any throwable from loading goes to
        // CrashGuard instead of propagating.
        if (CrashGuard.isBlocked(this)) {
            return;
        }
        try {
            AnalyticsUserIdStore.loadUserIdFor(AnalyticsUserIdStore.INSTANCE);
        } catch (Throwable th) {
            CrashGuard.handle(th, this);
        }
    }
}
