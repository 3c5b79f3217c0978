/*
 * Adds no members to ViewPager.OnPageChangeListener, so implementers get only its page-change
 * callbacks.
 */
package o;

import androidx.viewpager.widget.ViewPager;

public interface PageChangeListener extends ViewPager.OnPageChangeListener {
}
