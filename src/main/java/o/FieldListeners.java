package o;

import android.widget.EditText;

import kotlin.jvm.functions.Function0;

/**
 * Listeners of form fields.
 */
public final class FieldListeners {
    private FieldListeners() {
    }

    /** Runs onFocused each time the field gains the focus. */
    public static void onFocus(EditText field, Function0<?> onFocused) {
        field.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                onFocused.invoke();
            }
        });
    }
}
