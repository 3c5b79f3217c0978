/*
 * Makes a scrolling view inside an AppBarLayout's coordinator layout report that the app bar
 * header overlaps it.
 */
package pl.ixvenia.feature.home.ui.screen.widgetcontainer;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.appbar.AppBarLayout;

public final class OverlapingHeaderScrollingViewBehavior extends AppBarLayout.ScrollingViewBehavior {

    public OverlapingHeaderScrollingViewBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Always returns true, so the base behavior always treats the header as overlapping this
     * scrolling child.
     */
    @Override
    public boolean shouldHeaderOverlapScrollingChild() {
        return true;
    }
}
