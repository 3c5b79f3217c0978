// Stands in for ExoPlayer's Assertions.checkArgument (com.google.android.exoplayer2.util.Assertions) under the
// release's name o.Validation, for o.ChildIndexProvider; checkNotNull (Assertions.checkNotNull) for o.BundleUtils.
package o;

import com.google.android.exoplayer2.util.Assertions;

public final class Validation {

    public static void checkArgument(boolean expression) {
        Assertions.checkArgument(expression);
    }

    public static <T> T checkNotNull(T reference) {
        return Assertions.checkNotNull(reference);
    }

    private Validation() {
    }
}
