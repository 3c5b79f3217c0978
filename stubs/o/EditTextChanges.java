// Stands in for RxBinding's RxTextView.textChanges (not served) under the app's name o.EditTextChanges:
// the text of a field, first the current one and then each change, until disposed.
package o;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import io.reactivex.Observable;

public final class EditTextChanges {
    private EditTextChanges() {
    }

    public static getContentPaddingTop<String> of(EditText field) {
        return getContentPaddingTop.wrap(Observable.<String>create(emitter -> {
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence text, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence text, int start, int before, int count) {
                    emitter.onNext(text.toString());
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }
            };
            emitter.onNext(field.getText().toString());
            field.addTextChangedListener(watcher);
            emitter.setCancellable(() -> field.removeTextChangedListener(watcher));
        }));
    }
}
