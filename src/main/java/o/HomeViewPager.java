/*
 * Wraps a ViewPager2 in a FrameLayout so it can be declared in layouts, and passes the pager calls
 * the screen needs straight through; the pager fills the frame.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

/** The main tabbed screen's pager: a ViewPager2 whose swiping can be turned off. */
public final class HomeViewPager extends FrameLayout {
    private final ViewPager2 pager;

    public HomeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        // generateViewId gives an id not used by other generated ids, so two pagers in one
        // hierarchy do not collide.
        pager.setId(generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setSwipeable(boolean swipeable) {
        // Turns off only the user's swipes; setCurrentItem still moves the page.
        pager.setUserInputEnabled(swipeable);
    }

    public void setOffscreenPageLimit(int limit) {
        pager.setOffscreenPageLimit(limit);
    }

    public void setAdapter(FragmentStateAdapter adapter) {
        pager.setAdapter(adapter);
    }

    public int getCurrentItem() {
        return pager.getCurrentItem();
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        pager.setCurrentItem(item, smoothScroll);
    }
}
