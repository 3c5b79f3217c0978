package app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** The spinner that a screen shows while its content loads (the gift card list's). */
public final class LoadingProgressView extends ProgressBar {
    public LoadingProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
