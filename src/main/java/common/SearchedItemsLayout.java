package common;

import android.content.Context;
import android.util.AttributeSet;

/** The chosen items of a multiple search, in rows that wrap. */
public class SearchedItemsLayout extends o.FlowLayout {
    public SearchedItemsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
