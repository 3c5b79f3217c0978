package common;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager of the search screen: one page of results per filter tab.
 */
public class SearchResultsPager extends ViewPager {
    public SearchResultsPager(Context context) {
        super(context);
    }

    public SearchResultsPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
