// Stands in for core-ktx's text helper that o.OnboardingImageAndTextFragment calls on HtmlCompat's result
// (a Spanned handed on as the CharSequence that a TextView shows).
package o;

import android.text.Spanned;

public final class SpannedText {
    private SpannedText() {
    }

    public static CharSequence toCharSequence(Spanned spanned) {
        return spanned;
    }
}
