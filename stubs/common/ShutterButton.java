// Stands in for the photo editor SDK's shutter button (the SDK is not served): a button with its word.
package common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class ShutterButton extends Button {
    public ShutterButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
