// Stands in for RxBinding's RxTextView (textChanges is onNavigationEvent) under the release's protected name
// o.setSwitchTypefaceByIndex: the text changes of a view, as app.TextViewTextSource (RxBinding 2.2.0 is served, but
// its InitialValueObservable is not the o.setOnStateDescriptionOnRAndAbove that the callers take).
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
