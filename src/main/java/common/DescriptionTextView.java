/*
 * Shows a shortened description until it is tapped: setText(firstPart, whole) shows the short text
 * with a click listener that swaps in the whole, or shows the whole text with no listener.
 */
package common;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A description that shows its first part, and the whole text once tapped. */
public class DescriptionTextView extends AppCompatTextView {
    public DescriptionTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setText(CharSequence firstPart, CharSequence whole) {
        if (TextUtils.isEmpty(firstPart) || TextUtils.equals(firstPart, whole)) {
            setText(whole);
            setOnClickListener(null);
        } else {
            setText(firstPart);
            // The listener stays set after the whole text is shown, so later taps just set the
            // same text again.
            setOnClickListener(view -> setText(whole));
        }
    }
}
