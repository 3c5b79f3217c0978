// Stands in for RxBinding's RxTextView.textChanges (com.jakewharton.rxbinding, not served) in the package of its
// observable, the first commit's app.TextViewTextSource (package-private); o.setSwitchTypefaceByIndex hands on to it.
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
