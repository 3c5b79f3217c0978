package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * A pager that turns to the next page by itself (from the last back to the first) while auto
 * scroll runs, and reports its page changes to an indicator listener.
 */
public class PagerView extends ViewPager {
    private static final long AUTO_SCROLL_DELAY_MS = 5000;

    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            if (getCount() > 1) {
                setCurrentItem((getCurrentItem() + 1) % getCount());
            }
            postDelayed(this, AUTO_SCROLL_DELAY_MS);
        }
    };

    public PagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The number of pages of the adapter (0 without one). */
    public int getCount() {
        return getAdapter() == null ? 0 : getAdapter().getCount();
    }

    public void setIndicatorPageChangeListener(IndicatorListener listener) {
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                listener.onPageScrolled(position, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                listener.onPageSelected(position);
            }
        });
    }

    public void startAutoScroll() {
        removeCallbacks(nextPage);
        postDelayed(nextPage, AUTO_SCROLL_DELAY_MS);
    }

    public void stopAutoScroll() {
        removeCallbacks(nextPage);
    }

    /** What a page indicator follows: the pager's scrolling and its selected page. */
    public interface IndicatorListener {
        void onPageScrolled(int position, float positionOffset);

        void onPageSelected(int position);
    }
}
