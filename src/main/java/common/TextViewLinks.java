package common;

import android.text.method.LinkMovementMethod;
import android.widget.TextView;

/**
 * Makes the links already in a text view's text open on tap.
 */
public final class TextViewLinks {
    private TextViewLinks() {
    }

    public static void enableLinks(TextView textView) {
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
