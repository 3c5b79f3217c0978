/*
 * Holds four named state constants and two references built from the locked and unlocked states,
 * and exposes them through static getters. barrier builds a new setBarrierDirection for each call,
 * and barrierWithDefault wraps it with a default flag.
 */
package o;

public final class LockStates {
    private static final setTransitionProperties LOCK_FAIL = new setTransitionProperties("LOCK_FAIL");
    private static final setTransitionProperties UNLOCK_FAIL = new setTransitionProperties("UNLOCK_FAIL");
    private static final setTransitionProperties LOCKED = new setTransitionProperties("LOCKED");
    private static final setTransitionProperties UNLOCKED = new setTransitionProperties("UNLOCKED");
    private static final AlignHorizontallyReference lockedRef = new AlignHorizontallyReference(LOCKED);
    private static final AlignHorizontallyReference unlockedRef = new AlignHorizontallyReference(UNLOCKED);

    /**
     * Bit 1 of i forces z to false whatever was passed; obj is ignored. For example, i = 1 with z
     * true still yields barrier(false).
     */
    public static BarrierReference barrierWithDefault(boolean z, int i, Object obj) {
        if ((i & 1) != 0) {
            z = false;
        }
        return barrier(z);
    }

    public static final AlignHorizontallyReference getLockedRef() {
        return lockedRef;
    }

    public static final AlignHorizontallyReference getUnlockedRef() {
        return unlockedRef;
    }

    public static final BarrierReference barrier(boolean z) {
        return new setBarrierDirection(z);
    }

    public static final setTransitionProperties getUnlockedState() {
        return UNLOCKED;
    }

    public static final setTransitionProperties getLockedState() {
        return LOCKED;
    }

    public static final setTransitionProperties getUnlockFailState() {
        return UNLOCK_FAIL;
    }
}
