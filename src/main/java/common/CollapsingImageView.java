package common;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** The picture in a collapsing header: fills the header's width, cropped to its height. */
public class CollapsingImageView extends AppCompatImageView {
    public CollapsingImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
    }
}
