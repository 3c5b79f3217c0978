// Stands in for RxBinding's RxTextView.textChanges in the package of its observable, the first commit's
// app.TextViewTextSource (package-private; the served RxBinding 2.2.0's observable is not an o.getContentPaddingTop);
// o.setSwitchTypefaceByIndex hands on to it.
package app;

import android.widget.TextView;

import o.setOnStateDescriptionOnRAndAbove;

public final class TextChanges {
    private TextChanges() {
    }

    public static setOnStateDescriptionOnRAndAbove<CharSequence> of(TextView view) {
        return new TextViewTextSource(view);
    }
}
