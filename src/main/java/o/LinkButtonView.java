package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A button that reads as a link (the registration screen's "log in instead"). */
public class LinkButtonView extends AppCompatTextView {

    public LinkButtonView(Context context) {
        super(context);
    }

    public LinkButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
