// Stands in for ExoPlayer's argument checks (com.google.android.exoplayer2.util.Assertions) under the release's
// name o.NotNullAssertions, for o.CodecAdapter: checkNotNull.
package o;

import com.google.android.exoplayer2.util.Assertions;

public final class NotNullAssertions {
    private NotNullAssertions() {
    }

    public static <T> T checkNotNull(T reference) {
        return Assertions.checkNotNull(reference);
    }
}
