// RxBinding 2's RxTextView.textChanges (com.jakewharton.rxbinding2:rxbinding 2.2.0, served) under the app's name
// o.EditTextChanges: the text of a field, first the current one and then each change, until disposed.
package o;

import android.widget.EditText;

import com.jakewharton.rxbinding2.widget.RxTextView;

public final class EditTextChanges {
    private EditTextChanges() {
    }

    public static getContentPaddingTop<String> of(EditText field) {
        return getContentPaddingTop.wrap(RxTextView.textChanges(field).map(CharSequence::toString));
    }
}
