/*
 * Turns edits of EditText fields into a stream of strings. The constructor obtains a subject from
 * insertKey.onMessageChannelReady(). observe attaches a TextWatcher whose afterTextChanged pushes
 * the current text into that subject, and it returns the same subject for subscribers.
 */
package o;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import kotlin.jvm.internal.Intrinsics;

public final class SearchInputObservable {

    private final insertKey<String> textSubject;

    public SearchInputObservable() {
        insertKey<String> key = insertKey.onMessageChannelReady();
        Intrinsics.checkNotNullExpressionValue(key, "");
        this.textSubject = key;
    }

    /**
     * Static accessor the anonymous watcher uses to reach the outer instance's subject.
     */
    public static final insertKey getSubject(SearchInputObservable observable) {
        return observable.textSubject;
    }

    /**
     * Each call adds another listener and returns the one shared subject, so every watched field
     * feeds a single stream; observing the same field twice emits each change twice.
     */
    public final getContentPaddingTop<String> observe(EditText editText) {
        Intrinsics.checkNotNullParameter(editText, "");
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A null or empty editable is reported as "" so subscribers never receive null.
                if (editable == null || editable.length() == 0) {
                    SearchInputObservable.getSubject(SearchInputObservable.this).onNext("");
                } else {
                    SearchInputObservable.getSubject(SearchInputObservable.this).onNext(editable.toString());
                }
            }
        });
        return textSubject;
    }
}
