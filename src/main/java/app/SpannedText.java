package app;

import android.widget.TextView;

/** Shows a text with its spans (links) kept. */
public final class SpannedText {
    private SpannedText() {
    }

    public static void applyTo(TextView textView, CharSequence text) {
        textView.setText(text, TextView.BufferType.SPANNABLE);
    }
}
