// Stands in for RxJava 2's Functions (io.reactivex.internal.functions.Functions) under the release's name
// o.buildShadowCorners: its EMPTY_RUNNABLE (`onPostMessage`), for o.ScheduledTask (RxJava's InstantPeriodicTask).
package o;

import io.reactivex.internal.functions.Functions;

final class buildShadowCorners {
    static final Runnable onPostMessage = Functions.EMPTY_RUNNABLE;

    private buildShadowCorners() {
    }
}
