/*
 * Keeps an EditText holding a money amount in one form: a comma as the only separator, at most two
 * digits after it, and no stray leading zero. beforeTextChanged records where the cursor should
 * land. afterTextChanged then detaches the watcher, rewrites the Editable, reattaches the watcher
 * and puts the cursor back, clamped to the new length. Last, it passes the final text to the
 * optional listener.
 */
package app;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.text.DecimalFormatSymbols;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AmountTextWatcher implements TextWatcher {
    private final EditText editText;
    /**
     * End of the newly inserted span from the last beforeTextChanged call; typing one character at
     * position 3 gives 4.
     */
    private int lastCursor;
    private final Function1<String, Unit> listener;

    public AmountTextWatcher(EditText editText, Function1<? super String, Unit> listener) {
        Intrinsics.checkNotNullParameter(editText, "");
        this.editText = editText;
        // Only editText is checked for null; listener may be null and is then skipped after each
        // edit.
        this.listener = (Function1)listener;

    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(text, "");
        // In this signature the fourth parameter is the length of the incoming text, so start +
        // count is where that text will end.
        lastCursor = start + count;
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(text, "");
    }

    @Override
    public void afterTextChanged(Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "");
        DecimalFormatSymbols dec = new DecimalFormatSymbols();
        // Detached so that the replace and clear calls below do not re-enter afterTextChanged; it
        // is reattached after the rewrite.
        editText.removeTextChangedListener(this);

        String value = editable.toString();
        // A lone separator (the locale's own, a comma or a dot) is cleared, so the field never
        // holds only a separator.
        if (Intrinsics.areEqual(value, String.valueOf(dec.getDecimalSeparator()))
                || Intrinsics.areEqual(value, String.valueOf(','))
                || Intrinsics.areEqual(value, String.valueOf('.'))) {
            editable.clear();
        } else if (Intrinsics.areEqual(value, "00")) {
            editable.replace(0, 2, "0");
        } else if (StringUtils.startsWithDefault(value, "0", false, 2, null) && editable.length() > 1 && value.charAt(1) != dec.getDecimalSeparator() && value.charAt(1) != ','
                && value.charAt(1) != '.') {
            editable.replace(0, 1, "");
        } else {

            // Both the locale separator and a dot become a comma, so "3.5" is written back as
            // "3,5".
            value = StringUtils.replaceDefault(StringUtils.replaceDefault(value, String.valueOf(dec.getDecimalSeparator()), String.valueOf(','), false, 4,
                    null), String.valueOf('.'), String.valueOf(','), false, 4, null);
            // Everything up to and including the first comma is kept. Later commas are stripped
            // from the rest, which is cut to two characters: "12,345" becomes "12,34" and "1,2,3"
            // becomes "1,23". With no comma the Editable is left as typed.
            int indexOf = StringUtils.indexOfDefault(value, ',', 0, false, 6, (Object) null);
            String left;
            if (indexOf != -1) {
                left = value.substring(0, indexOf + 1);
                Intrinsics.checkNotNullExpressionValue(left, "");
                String right = "";
                if (indexOf < value.length()) {
                    right = value.substring(indexOf + 1);
                    Intrinsics.checkNotNullExpressionValue(right, "");
                    right = StringUtils.replaceDefault(right, String.valueOf(','), "", false, 4,null);
                    if (right.length() > 2) {
                        right = right.substring(0, 2);
                        Intrinsics.checkNotNullExpressionValue(right, "");
                    }
                }
                String newValue = Intrinsics.stringPlus(left, right);
                editable.replace(0, editable.length(), (CharSequence)newValue);
            }
        }

        editText.addTextChangedListener(this);
        // Clamped because the text may have shrunk. For example, truncation can turn "1,234" into
        // "1,23", and setSelection needs a position inside the text.
        lastCursor = Math.min(lastCursor, editable.length());
        editText.setSelection(lastCursor);
        Function1<String, Unit> listener = this.listener;
        if (listener != null) {
            String text = editText.getText().toString();
            listener.invoke(text);
        }
    }
}
