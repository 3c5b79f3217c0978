// Stands in for the photo editor SDK's gallery button of the camera (the SDK is not served): a button
// with its word.
package common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class GalleryButton extends Button {
    public GalleryButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
