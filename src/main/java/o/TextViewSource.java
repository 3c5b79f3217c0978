/*
 * Wraps a TextView as a ValueSource of its text, rejecting a null view.
 */
package o;

import android.widget.TextView;

import androidx.annotation.CheckResult;

final class TextViewSource {
    @CheckResult
    public static final ValueSource<CharSequence> of(TextView view) {
        NullChecks.requireArgument(view, "");
        return new TextChangeSource(view);
    }
}
