// Stands in for Guava's Ascii.toLowerCase (com.google.common.base.Ascii) under the release's name
// o.expandItemActionView: extraCallbackWithResult is toLowerCase, for o.TextStyleRule (ExoPlayer's WebvttCssStyle).
package o;

import com.google.common.base.Ascii;

public final class expandItemActionView {

    private expandItemActionView() {
    }

    /** Ascii.toLowerCase(text) */
    public static String extraCallbackWithResult(String text) {
        return Ascii.toLowerCase(text);
    }
}
