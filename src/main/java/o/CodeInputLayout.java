package o;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputLayout;

/** The SMS code step's field layout: a text input layout that shows the code's error under it. */
public class CodeInputLayout extends TextInputLayout {
    public CodeInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
