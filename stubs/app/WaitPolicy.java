// Stands in for ExoPlayer's Clock (com.google.android.exoplayer2.util.Clock) under the release's name app.WaitPolicy,
// which app.SignalFlag (ExoPlayer's ConditionVariable) is given: DEFAULT holds Clock.DEFAULT.
package app;

import com.google.android.exoplayer2.util.Clock;

public final class WaitPolicy {
    public static final WaitPolicy DEFAULT = new WaitPolicy(Clock.DEFAULT);

    final Clock clock;

    private WaitPolicy(Clock clock) {
        this.clock = clock;
    }
}
