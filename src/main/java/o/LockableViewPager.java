/*
 * A ViewPager whose swiping can be turned off and whose page changes can skip the scroll
 * animation.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class LockableViewPager extends ViewPager {

	private boolean swipeable = true;
	private boolean smoothScroll = true;

	public LockableViewPager(Context context) {
		super(context);
	}

	public LockableViewPager(Context context, AttributeSet attrs) {

		super(context, attrs);
	}


	public void setSwipeable(boolean swipeable) {
		this.swipeable = swipeable;
	}

	public void setUseItemChangeAnimation(boolean useItemChangeAnimation) {
		this.smoothScroll = useItemChangeAnimation;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// When swiping is locked, the short circuit skips the parent entirely, so the pager
		// neither drags nor claims the gesture.
		return this.swipeable && super.onTouchEvent(event);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		// Returning false here leaves touches for the child views while swiping is locked.
		return this.swipeable && super.onInterceptTouchEvent(event);
	}

	@Override
	public void setCurrentItem(int item) {
		// Only this one-argument overload follows the animation flag; calling setCurrentItem(item,
		// boolean) directly bypasses it.
		super.setCurrentItem(item, smoothScroll);
	}
}
