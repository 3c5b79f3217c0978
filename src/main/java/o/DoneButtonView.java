/*
 * A button that adds nothing to AppCompatButton and takes its setup only from layout attributes.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/** The brand picker's done button. */
public final class DoneButtonView extends AppCompatButton {
    public DoneButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
