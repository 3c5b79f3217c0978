/*
 * Chooses how invoke starts a block with its receiver r and completion: DEFAULT, ATOMIC and
 * UNDISPATCHED each hand them to a different starter, and LAZY starts nothing.
 */
package o;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.Continuation;

public enum StartMode {

    DEFAULT,

    LAZY,

    ATOMIC,

    UNDISPATCHED;

    public final boolean isLazy() {
        return this == LAZY;
    }

    public final <R, T> void invoke(MotionKeyTimeCycle<? super R, ? super Continuation<? super T>, ? extends Object> block, R r, Continuation<? super T> completion) {
        switch (this) {
            case DEFAULT:
                Transition$KeyPosition.onNavigationEvent(block, r, completion, null, 4, null);
                return;
            case ATOMIC:
                AtomicStart.start(block, r, completion);
                return;
            case UNDISPATCHED:
                Transition$$ExternalSyntheticLambda7.onMessageChannelReady(block, r, completion);
                return;
            case LAZY:
                // Nothing runs here; starting a lazy block is left to whoever called invoke.
                return;
            default:
                // Unreachable with the four constants, since each one has its own case above.
                throw new NoWhenBranchMatchedException();
        }
    }
}
