package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

/** The drop-down of a form field (FormFieldView's gender and list modes). */
public class SpinnerInputView extends AppCompatSpinner {
    public SpinnerInputView(Context context) {
        super(context);
    }

    public SpinnerInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SpinnerInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
