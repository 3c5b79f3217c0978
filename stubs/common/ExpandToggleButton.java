// Stands in for the photo editor SDK's toggle that opens the camera's filter drawer (the SDK is not served).
package common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ToggleButton;

public class ExpandToggleButton extends ToggleButton {
    public ExpandToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
