package o;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputLayout;

/** The SMS code's field (o.PhoneNumberVerificationBinding): the code's text box and the error under it. */
public final class CodeInputView extends TextInputLayout {
    public CodeInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
