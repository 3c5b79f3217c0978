package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** The app's loading indicator: an indeterminate progress bar (o.LoadingView, shown while loading). */
public class ProgressView extends LoadingView {
    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }
}
