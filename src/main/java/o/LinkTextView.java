package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A text that opens a link when tapped (the gift card summary's terms). */
public final class LinkTextView extends AppCompatTextView {
    public LinkTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
