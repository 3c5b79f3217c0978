/*
 * A ViewPager whose swiping can be switched off with setPagingEnabled; paging starts enabled.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class PagingViewPager extends ViewPager {
    private boolean pagingEnabled = true;

    public PagingViewPager(Context context) {
        super(context);
    }

    public PagingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            // When paging is disabled the superclass is not called at all, so the pager neither
            // consumes nor intercepts touches. An IllegalArgumentException from the superclass is
            // treated as unhandled.
            return pagingEnabled && super.onTouchEvent(event);
        } catch (IllegalArgumentException ignored) {
            return false;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        try {
            return pagingEnabled && super.onInterceptTouchEvent(event);
        } catch (IllegalArgumentException ignored) {
            return false;
        }
    }

    public void setPagingEnabled(boolean pagingEnabled) {
        this.pagingEnabled = pagingEnabled;
    }
}
