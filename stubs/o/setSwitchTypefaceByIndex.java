// Stands in for RxBinding's RxTextView (textChanges is onNavigationEvent; not served) under the release's protected
// name o.setSwitchTypefaceByIndex: the text changes of a view, as app.TextViewTextSource.
package o;

import android.widget.TextView;

import app.TextChanges;

public final class setSwitchTypefaceByIndex {
    private setSwitchTypefaceByIndex() {
    }

    public static setOnStateDescriptionOnRAndAbove<CharSequence> onNavigationEvent(TextView view) {
        return TextChanges.of(view);
    }
}
