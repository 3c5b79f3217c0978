// Stands in for ExoPlayer's Assertions.checkState and checkStateNotNull (com.google.android.exoplayer2.util.Assertions)
// under the release's name o.StateAssertions.
package o;

import com.google.android.exoplayer2.util.Assertions;

final class StateAssertions {
    private StateAssertions() {
    }

    static void checkState(boolean expression) {
        Assertions.checkState(expression);
    }

    static <T> T checkStateNotNull(T reference) {
        return Assertions.checkStateNotNull(reference);
    }
}
