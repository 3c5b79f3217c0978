package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** The picture of an empty list (the gift card archive's): the image that its layout gives. */
public class EmptyStateAnimationView extends AppCompatImageView {
    public EmptyStateAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
