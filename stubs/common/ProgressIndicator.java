// Stands in for the progress indicator view of the release (common.ProgressIndicator, Material's
// circular progress indicator): a plain indeterminate ProgressBar.
package common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class ProgressIndicator extends ProgressBar {
    public ProgressIndicator(Context context) {
        super(context);
    }

    public ProgressIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
