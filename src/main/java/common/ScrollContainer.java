package common;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/** A scrolling screen body that can go back to its top. */
public class ScrollContainer extends NestedScrollView {
    public ScrollContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void scrollToTop() {
        scrollTo(0, 0);
    }
}
