/*
 * A ViewPager whose height follows the page at its current index. On each measure pass, it
 * measures that child and passes the child's measured height on as an exact height. A page-change
 * listener requests a new layout whenever another page is selected, so the height is recomputed.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public final class WrapContentViewPager extends ViewPager {
    private final class PageSelectionListener extends ViewPager.SimpleOnPageChangeListener {
        PageSelectionListener() {
        }

        @Override
        public void onPageSelected(int i) {
            WrapContentViewPager.this.requestLayout();
        }
    }

    public WrapContentViewPager(Context context) {
        super(context);
        NullChecks.checkParameterNotNull(context, "");
        registerPageListener();
    }

    public WrapContentViewPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        NullChecks.checkParameterNotNull(context, "");
        NullChecks.checkParameterNotNull(attributeSet, "");
        registerPageListener();
    }

    private final void registerPageListener() {
        addOnPageChangeListener(new PageSelectionListener());
    }

    // Sizes the pager to the height of the currently shown page.
    @Override
    public void onMeasure(int i, int i2) {
        // The child at the index equal to the current item is used; if there is none, the incoming
        // height spec passes through unchanged.
        View childAt = getChildAt(getCurrentItem());
        if (childAt != null) {
            // The page is measured first, so its measured height can become the exact height
            // handed to ViewPager below.
            childAt.measure(i, View.MeasureSpec.makeMeasureSpec(0, 0));
            i2 = View.MeasureSpec.makeMeasureSpec(childAt.getMeasuredHeight(), View.MeasureSpec.EXACTLY);
        }
        super.onMeasure(i, i2);
    }
}
