package app;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** A picture of a flyer tile (app.ItemFlyerBinding): the flyer's page or the brand's logo. */
public final class ImageContainerView extends AppCompatImageView {
    public ImageContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
