/*
 * Reports pager scrolling once per gesture. Becoming idle arms the flag, and the first later
 * scroll step with a nonzero offset sends that offset to ScrollTracker and disarms the flag.
 */
package pl.ixvenia.feature.specialevents.ui.view;

import androidx.viewpager.widget.ViewPager;

import o.ScrollOffset;
import o.ScrollTracker;

public final class SpecialEventsView$PageChangeListener implements ViewPager.OnPageChangeListener {
    // Set when the pager becomes idle; the next real scroll is reported once
    private boolean awaitingScroll;

    SpecialEventsView$PageChangeListener() {
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {
        if (awaitingScroll && v != 0.0F) {
            ScrollTracker.track(ScrollOffset.fromOffset(v));
            awaitingScroll = false;
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {
        // State 0 is ViewPager.SCROLL_STATE_IDLE. The flag starts false, so scrolls before the
        // pager first goes idle are not reported.
        if (i == 0) {
            awaitingScroll = true;
        }
    }

    @Override
    public void onPageSelected(int i) {
    }
}
