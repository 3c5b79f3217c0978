/*
 * Extends the app bar's CoordinatorLayout behavior so that a fling is stopped once it reaches a
 * fully expanded or fully collapsed app bar. Both nested-scroll callbacks first let
 * AppBarLayout.Behavior do its normal work. They then pass the vertical delta to
 * stopFlingIfNeeded, which acts only for non-touch scrolls.
 */
package pl.ixvenia.core.platform.view.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

public class FixAppBarLayoutBehavior extends AppBarLayout.Behavior {

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout abl, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        handleNestedScroll(coordinatorLayout, abl, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
    }

    public FixAppBarLayoutBehavior() {
        super();
    }

    public FixAppBarLayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void handleNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout abl, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        super.onNestedScroll(coordinatorLayout, abl, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
        // Passes the unconsumed delta, the part the scrolling child could not take itself.
        stopFlingIfNeeded(dyUnconsumed, abl, target, type);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout abl, View target, int dx, int dy, int[] consumed, int type) {
        super.onNestedPreScroll(coordinatorLayout, abl, target, dx, dy, consumed, type);
        // Here the full pre-scroll dy is checked, after the parent behavior has handled it.
        stopFlingIfNeeded(dy, abl, target, type);
    }

    /**
     * getTopAndBottomOffset is 0 when the bar is expanded and -getTotalScrollRange() when it is
     * collapsed. With a range of 200, an offset of -200 and dy 15, canDown is true and the fling
     * stops. At offset -80 neither condition holds, so it continues.
     */
    private void stopFlingIfNeeded(int dy, AppBarLayout abl, View target, int type) {
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            int topHidden = getTopAndBottomOffset();
            boolean canUp = dy < 0 && topHidden == 0;
            boolean canDown = dy > 0 && topHidden == -abl.getTotalScrollRange();
            if (canUp || canDown) {
                // Stops only the non-touch nested scroll on the target, leaving touch scrolling
                // untouched.
                ViewCompat.stopNestedScroll(target, ViewCompat.TYPE_NON_TOUCH);
            }
        }
    }

}
