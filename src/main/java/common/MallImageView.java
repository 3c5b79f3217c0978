package common;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** The image of a shopping mall's row (its logo or its background picture). */
public class MallImageView extends AppCompatImageView {
    public MallImageView(Context context) {
        super(context);
    }

    public MallImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
