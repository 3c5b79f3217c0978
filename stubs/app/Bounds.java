// Stands in for ExoPlayer's Util.constrainValue (com.google.android.exoplayer2.util.Util) under the release's name
// app.Bounds, for app.BufferedExtractorInput: hands on to the served one.
package app;

import com.google.android.exoplayer2.util.Util;

public final class Bounds {

    private Bounds() {
    }

    public static int clamp(int value, int min, int max) {
        return Util.constrainValue(value, min, max);
    }
}
