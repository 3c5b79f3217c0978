package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/** A button of o.MessageDialogFragment's button row. */
public class DialogButton extends AppCompatButton {

    public DialogButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Kotlin's default arguments: bit 2 of mask leaves attrs out, bit 4 the default button style. */
    public DialogButton(Context context, AttributeSet attrs, int defStyleAttr, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? androidx.appcompat.R.attr.buttonStyle : defStyleAttr);
    }
}
