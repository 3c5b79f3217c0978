/*
 * Immutable ActivityResultCallerLauncher$resultContract$2 value holding a wait in milliseconds.
 * Equality holds for any instance of that base type that has the same wait.
 */
package o;

final class NextRequestWait extends ActivityResultCallerLauncher$resultContract$2 {

    private final long nextRequestWaitMillis;

    NextRequestWait(long nextRequestWaitMillis) {
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    @Override
    public long extraCallbackWithResult() {
        return nextRequestWaitMillis;
    }

    @Override
    public String toString() {
        return "LogResponse{nextRequestWaitMillis=" + nextRequestWaitMillis + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ActivityResultCallerLauncher$resultContract$2) {
            ActivityResultCallerLauncher$resultContract$2 that = (ActivityResultCallerLauncher$resultContract$2) o;
            return (this.nextRequestWaitMillis == that.extraCallbackWithResult());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1000003;
        // Folds the long into an int and XORs it with 1000003. For a wait of 5000 the high half is
        // 0, so the result is 1000003 ^ 5000 = 1003979.
        h ^= (int) ((this.nextRequestWaitMillis >>> 32) ^ this.nextRequestWaitMillis);
        return h;
    }
}
