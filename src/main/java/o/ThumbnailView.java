package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** A flyer's thumbnail (view_flyer_item): the picture of its first page. */
public class ThumbnailView extends AppCompatImageView {
    public ThumbnailView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
