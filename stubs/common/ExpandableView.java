// Stands in for the photo editor SDK's drawer of the camera's filters (the SDK is not served): it shows
// its content when expanded and hides it when collapsed.
package common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ExpandableView extends FrameLayout {
    public ExpandableView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void expand() {
        setVisibility(VISIBLE);
    }

    public void collapse() {
        setVisibility(GONE);
    }
}
