package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

/** The phone input's button that opens the contact picker. */
public final class ContactsButtonView extends AppCompatImageButton {
    public ContactsButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
