/*
 * A NestedScrollView that coordinates with one inner NestedRecyclerView. While the list is
 * scrolled away from its top, touches on this view are consumed without scrolling it. The list's
 * nested scrolling is switched on only while this view sits at its bottom, so the outer view
 * scrolls first and the list takes over afterwards. Each scroll change recomputes that bottom flag
 * and passes the new offsets, with a null view, to an optional listener. Child focus requests can
 * be shut off so that focus changes cannot scroll the view.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

public class RecyclerNestedScrollView extends NestedScrollView {

    private NestedRecyclerView nestedRecyclerView;
    private boolean focusBlocked = false;
    private OnScrollListener scrollListener;
    private boolean atBottom = false;

    public interface OnScrollListener {
        void onScroll(View view, int x, int y);
    }

    public RecyclerNestedScrollView(@NonNull Context context) {
        super(context);
    }

    public RecyclerNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setNestedRecyclerView(NestedRecyclerView nestedRecyclerView) {
        this.nestedRecyclerView = nestedRecyclerView;
    }

    /**
     * Compares the last child's bottom edge with the visible bottom, which is the height plus the
     * scroll offset. For example, a child bottom of 1500, a height of 800 and a scrollY of 700
     * give 0, which counts as the bottom. Only an exact match counts. The method needs at least
     * one child.
     */
    private boolean isAtBottom() {
        View child = getChildAt(getChildCount() - 1);
        int diff = (child.getBottom() - (getHeight() + getScrollY()));

        return diff == 0;
    }

    /**
     * No method clears this flag, so from here on every child focus request is ignored.
     */
    public void blockFocusChanges() {
        focusBlocked = true;
    }

    @Override
    public void requestChildFocus(View child, View focused) {
        if (!focusBlocked) {
            super.requestChildFocus(child, focused);
        }
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        // The flag is cached here because dispatchTouchEvent reads it before each touch, and it
        // goes stale until the next scroll change.
        atBottom = isAtBottom();

        if (scrollListener != null) {
            scrollListener.onScroll(null, getScrollX(), getScrollY());
        }
    }

    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
    }

    public void setOnScrollListener(OnScrollListener listener) {
        this.scrollListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (nestedRecyclerView != null) {
            if (nestedRecyclerView.computeVerticalScrollOffset() > 0) {
                // consume touches without scrolling while the nested list is scrolled away from its top
                return true;
            }
        }

        return super.onTouchEvent(ev);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (nestedRecyclerView != null) {
            // nested scrolling of the list is enabled only while this view is scrolled to the bottom
            if (atBottom) {
                if (!nestedRecyclerView.isNestedScrollingEnabled()) {
                    nestedRecyclerView.setNestedScrollingEnabled(true);
                }
            } else {
                if (nestedRecyclerView.isNestedScrollingEnabled()) {
                    nestedRecyclerView.setNestedScrollingEnabled(false);
                }
            }
        }

        return super.dispatchTouchEvent(ev);
    }

}
