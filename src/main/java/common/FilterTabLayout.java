package common;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

/**
 * The tabs of the search screen: one tab per result filter, set up from the results pager.
 */
public class FilterTabLayout extends TabLayout {
    public FilterTabLayout(Context context) {
        super(context);
    }

    public FilterTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
