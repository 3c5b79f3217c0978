package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** A list's loading indicator (the gift card archive's). */
public class ProgressIndicatorView extends ProgressBar {
    public ProgressIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
