package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The identity verification's view of the selfie, as taken with the camera.
 */
public class SelfieImageView extends AppCompatImageView {
    public SelfieImageView(Context context) {
        super(context);
    }

    public SelfieImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
