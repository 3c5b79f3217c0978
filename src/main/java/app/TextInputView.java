package app;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A form's text field (e-mail, password, name, a picked date) with its validation error under it:
 * the login, registration and password reset screens read its text and show their errors on it.
 */
public class TextInputView extends TextInputLayout {

    public TextInputView(Context context) {
        this(context, null);
    }

    public TextInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addView(new TextInputEditText(getContext()));
    }

    /** The text, as getText gives it (the registration form's name for it). */
    public String getInputText() {
        return getText();
    }

    public void setText(String text) {
        getEditText().setText(text);
    }

    /** The field's focus changes go to the listener too. */
    public void addFocusChangeListener(View.OnFocusChangeListener listener) {
        getEditText().setOnFocusChangeListener(listener);
    }

    /** A field that is picked, not typed (a date): a tap on it goes to the listener. */
    public void setTextInputListener(Function0<?> listener) {
        EditText editText = getEditText();
        editText.setFocusable(false);
        editText.setOnClickListener(view -> listener.invoke());
    }

    /** The text, or null while the field has no editor (the bank registration form's name for getText). */
    public String getInputTextOrNull() {
        return getText();
    }

    /** The text, as getText gives it (the credentials screen's name for it). */
    public String getValue() {
        return getText();
    }

    /** Each edit of the text goes to the listener, with the field's text after it. */
    public void setOnTextChanged(Function1<? super Editable, ?> listener) {
        getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable text) {
                listener.invoke(text);
            }
        });
    }

    public String getText() {
        return getEditText() == null ? null : getEditText().getText().toString();
    }

    public void setValidationError(String error) {
        setError(error);
    }

    public void clearValidationError() {
        setError(null);
        setErrorEnabled(false);
    }

    /** A password field: the end icon shows or hides the text, and the callback gets whether it is shown now. */
    public void setEndIconOnClick(Function1<? super Boolean, Unit> onToggle) {
        EditText editText = getEditText();
        editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        setEndIconMode(END_ICON_PASSWORD_TOGGLE);
        setEndIconOnClickListener(view -> {
            boolean show = editText.getTransformationMethod() instanceof PasswordTransformationMethod;
            editText.setTransformationMethod(show ? null : PasswordTransformationMethod.getInstance());
            editText.setSelection(editText.length());
            onToggle.invoke(show);
        });
    }

    /** A touch outside this field: the field gives up the focus if it holds it. */
    public void onTouchOutside(EditText focused) {
        if (focused == getEditText()) {
            focused.clearFocus();
        }
    }
}
