// RxBinding's RxTextView.textChanges (not served) under the mall search's name o.TextObservables: the text of a
// field, first the current one and then each change (o.EditTextChanges).
package o;

import android.widget.EditText;

public final class TextObservables {
    private TextObservables() {
    }

    public static getContentPaddingTop<String> textChanges(EditText field) {
        return EditTextChanges.of(field);
    }
}
