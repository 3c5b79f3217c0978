// Stands in for ExoPlayer's Assertions.checkNotNull (com.google.android.exoplayer2.util.Assertions) under the
// release's name app.NullAssertions, for app.HandlerMessageSender: hands on to the served one.
package app;

import com.google.android.exoplayer2.util.Assertions;

final class NullAssertions {

    private NullAssertions() {
    }

    static <T> T checkNotNull(T reference) {
        return Assertions.checkNotNull(reference);
    }
}
