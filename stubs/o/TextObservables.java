// RxBinding 2's RxTextView.textChanges (com.jakewharton.rxbinding2:rxbinding 2.2.0, served) under the mall search's
// name o.TextObservables: the text of a field, first the current one and then each change.
package o;

import android.widget.EditText;

import com.jakewharton.rxbinding2.widget.RxTextView;

public final class TextObservables {
    private TextObservables() {
    }

    public static getContentPaddingTop<String> textChanges(EditText field) {
        return getContentPaddingTop.wrap(RxTextView.textChanges(field).map(CharSequence::toString));
    }
}
