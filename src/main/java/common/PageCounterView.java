package common;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/** Shows which page of a carousel is in view, as "page/total". */
public class PageCounterView extends AppCompatTextView {
    public PageCounterView(Context context) {
        super(context);
    }

    public PageCounterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** A page below 1 (no row fully in view) leaves the counter as it is. */
    public void updatePage(int page, int total, boolean visible) {
        if (page >= 1) {
            setText(String.format(Locale.getDefault(), "%d/%d", page, total));
        }
        if (visible && total > 1) {
            setVisibility(VISIBLE);
        }
    }
}
