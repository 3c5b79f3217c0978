package app;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;

import pl.ixvenia.core.platform.view.views.forms.FormFieldView;

/** The personal data form's citizenship field: once initialized it takes the country code in capitals. */
public class CitizenshipFieldView extends FormFieldView {
    public CitizenshipFieldView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initialize() {
        setEditTextInputFilter(new InputFilter.AllCaps());
    }
}
