package o;

import android.os.SystemClock;
import android.view.View;
import kotlin.Unit;

/** A click listener that takes one click per interval, so a double tap runs its action once. */
public final class ClickExtensions {
    private ClickExtensions() {
    }

    public static void setOnSingleClickListener(View view, long interval, kotlin.jvm.functions.Function0<Unit> action) {
        long[] last = {0L};
        view.setOnClickListener(v -> {
            long now = SystemClock.elapsedRealtime();
            if (now - last[0] >= interval) {
                last[0] = now;
                action.invoke();
            }
        });
    }

    /** Bit 1 of mask: the interval of one second. */
    public static void setOnSingleClickListener$default(View view, long interval, kotlin.jvm.functions.Function0<Unit> action, int mask, Object marker) {
        setOnSingleClickListener(view, (mask & 1) != 0 ? 1000L : interval, action);
    }
}
