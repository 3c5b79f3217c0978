package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The picture and words that a list shows in place of its rows while it has none. */
public class EmptyStateView extends LinearLayout {

    public EmptyStateView(Context context) {
        super(context);
    }

    public EmptyStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyStateView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
