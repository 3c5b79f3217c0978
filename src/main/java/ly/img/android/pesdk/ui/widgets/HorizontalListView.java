package ly.img.android.pesdk.ui.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Insets;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import shared.EmptyAdapter;
import shared.ItemKey;
import shared.PositionedAdapter;
import pl.ixvenia.prd.R;
import shared.SlideItemAnimator;

/**
 * A simple list view to display a list of items in a horizontal line.
 */
public class HorizontalListView extends RecyclerView {
    public static final Companion Companion = new Companion();
    private final LinearLayoutManager layoutManager;
    private final Rect startEdgeRect = new Rect();
    private final Rect endEdgeRect = new Rect();
    private final List<Rect> exclusionRects = new ArrayList<>();

    public HorizontalListView(@NonNull Context context) {
        this(context, null);
    }

    public HorizontalListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalListView(@NonNull final Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Starts with an EmptyAdapter, so getAdapter() is non-null before the caller sets one.
        super.setAdapter(new EmptyAdapter());

        boolean isAnimated = false;
        if (attrs != null) {
            TypedArray attr = context
                    .getTheme()
                    .obtainStyledAttributes(attrs, R.styleable.HorizontalListView, defStyle, 0);
            isAnimated = attr.getBoolean(R.styleable.HorizontalListView_animated, false);
            attr.recycle();
        }


        layoutManager = new LinearLayoutManager(this, getContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        layoutManager.setItemPrefetchEnabled(true);
        layoutManager.setInitialPrefetchItemCount(0);
        setLayoutManager(layoutManager);

        if (isAnimated) {
            setFolderAnimator();
        } else {
            setItemAnimator(null);
        }
    }

    /**
     * Interface for the {@link OnLayoutCompletedListener}
     */
    public interface OnLayoutCompletedListener {
        void onLayoutCompleted(@NonNull State state);
    }

    /**
     * Extended {@link LinearLayoutManager} class that notifies a listener
     * when a layout pass is completed.
     */
    public static final class LinearLayoutManager extends androidx.recyclerview.widget.LinearLayoutManager {


        final HorizontalListView listView;

        private OnLayoutCompletedListener listener;

        public LinearLayoutManager(HorizontalListView listView, Context context) {
            super(context);
            this.listView = listView;
        }

        @Override
        public void onLayoutCompleted(State state) {
            super.onLayoutCompleted(state);
            if (listener != null) {
                listener.onLayoutCompleted(state);
            }
        }

        public final void setOnLayoutCompletedListener(@Nullable OnLayoutCompletedListener listener) {
            this.listener = listener;
        }
    }

    @NonNull
    public final LinearLayoutManager layoutManager() {
        return layoutManager;
    }

    /**
     * If the list is animated.
     */
    public void setAnimated(boolean isAnimated) {
        if (isAnimated) {
            setFolderAnimator();
        } else {
            setItemAnimator(null);
        }
    }

    /**
     * Use an ItemAnimator to move the items like a folder.
     */
    public final void setFolderAnimator() {
        SlideItemAnimator itemAnimator = new SlideItemAnimator();
        itemAnimator.setAddDuration(300);
        // Change duration is zero, so changed items swap instantly while adds, moves and removes
        // slide over 300 ms.
        itemAnimator.setChangeDuration(0);
        itemAnimator.setMoveDuration(300);
        itemAnimator.setRemoveDuration(300);
        setItemAnimator(itemAnimator);
    }

    @Override
    public void onDetachedFromWindow() {
        // Swaps in an EmptyAdapter rather than null, so the adapter stays non-null after detach.
        super.setAdapter(new EmptyAdapter());
        super.onDetachedFromWindow();
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        super.setAdapter(adapter);
    }

    public void setAdapter(PositionedAdapter adapter) {
        super.setAdapter(adapter);
    }

    @Override
    public final void smoothScrollToPosition(int position) {
        // Plain smooth scrolls always use the non-centering fast scroller.
        smoothScrollToPositionWithMode(position, false);
    }


    @Override
    public final void setLayoutManager(@Nullable LayoutManager layout) {
        super.setLayoutManager(layout);
    }

    /**
     * Smoothscroll with optionally centering the item to the parent.
     *
     * @param position Which item to focus
     * @param isCenter a boolean to turn centering on and of
     */
    public void smoothScrollToPositionWithMode(int position, boolean isCenter) {
        SmoothScroller smoothScroller;
        if (isCenter) {
            smoothScroller = new CenterSmoothScroller(getContext());
        } else {
            smoothScroller = new FastSmoothScroller(getContext());
        }
        smoothScroller.setTargetPosition(position);

        LayoutManager layout = getLayoutManager();
        if (layout != null) {
            layout.startSmoothScroll(smoothScroller);
        }
    }

    /**
     * Scrolls the gallery, so that the last visible item will be kept (if not at the end)
     */
    @MainThread
    public final void scrollItemToVisibleArea(@NonNull final ItemKey key) {
        scrollItemToVisibleArea(key, false, true);
    }

    /**
     * Scrolls the list, so that the last visible item will be kept (if not at the end)
     *
     * @param key        to scroll
     * @param isSmooth   a boolean true if it should scroll smooth
     * @param isLastItem if true and children exist, smooth scroll to the item after the key
     */
    @MainThread
    public void scrollItemToVisibleArea(@NonNull final ItemKey key, final boolean isSmooth, final boolean isLastItem) {
        Adapter<?> adapter = getAdapter();

        if (!(adapter instanceof PositionedAdapter)) {
            return;
        }

        // A negative position means nothing is laid out yet, so no position can be checked against
        // the visible range.
        if (layoutManager.findLastVisibleItemPosition() >= 0) {
            int pos = ((PositionedAdapter) adapter).findPosition(key);

            if (isSmooth) {
                smoothScrollToPosition(pos);
            } else if (!isLastItem || getChildCount() <= 0) {
                // Targets the item after the key, clamped to the last index. For example, a key at
                // 4 of 5 items gives min(5, 4) = 4. The list only jumps when that item is not
                // completely visible, so an on-screen item causes no scroll.
                pos = Math.min(pos + 1, adapter.getItemCount() - 1);

                int firstVisiblePos = layoutManager.findFirstCompletelyVisibleItemPosition();
                int lastVisiblePos = layoutManager.findLastCompletelyVisibleItemPosition();

                if (firstVisiblePos > pos || lastVisiblePos < pos) {
                    layoutManager.scrollToPositionWithOffset(pos, 0);
                }
            } else {
                // When children exist and isLastItem is set, this smooth-scrolls to the next item,
                // clamped the same way.
                smoothScrollToPosition(Math.min(pos + 1, adapter.getItemCount() - 1));
            }

        } else {
            // Nothing laid out yet: retry once the next layout pass completes
            layoutManager.setOnLayoutCompletedListener(new OnLayoutCompletedListener() {
                @Override
                public void onLayoutCompleted(@NonNull State state) {
                    scrollItemToVisibleArea(key, isSmooth, isLastItem);
                    // Retries only once. The layout manager holds a single listener, so a later
                    // deferred call replaces an earlier pending one.
                    layoutManager().setOnLayoutCompletedListener(null);
                }
            });
        }
    }

    /** The panels' name for scrollItemToVisibleArea. */
    public final void scrollToItem(@NonNull ItemKey key) {
        scrollItemToVisibleArea(key);
    }

    /** The panels' name for scrollItemToOffset. */
    public final void scrollToItem(@NonNull ItemKey key, int offset) {
        scrollItemToOffset(key, offset);
    }

    /**
     * Scroll the item to a given offset.
     *
     * @param key    of the item
     * @param offset to the edge
     */
    public void scrollItemToOffset(@NonNull ItemKey key, int offset) {
        Adapter<?> adapter = getAdapter();

        if (!(adapter instanceof PositionedAdapter)) {
            return;
        }

        int pos = ((PositionedAdapter) adapter).findPosition(key);
        layoutManager.scrollToPositionWithOffset(pos, offset);
    }

    /**
     * Event time of a touch event that should be ignored by {@link #onTouchEvent(MotionEvent)}
     */
    public static long lastTouchTime = -1;

    // Ignores the event with the stored event time and all multi-touch events
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // lastTouchTime is static, so the ignored event time applies to every instance. Ignored
        // events never reach super.onTouchEvent, so RecyclerView does not see them.
        return lastTouchTime != motionEvent.getEventTime() && motionEvent.getPointerCount() == 1
                && super.onTouchEvent(motionEvent);
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        // Only horizontal fling speed is halved. For example, 4000 px/s becomes 2000 px/s, while
        // vertical velocity passes through unchanged.
        return super.fling((int) (velocityX * 0.5), velocityY);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // On Q and later, the strips covered by the left and right system gesture insets are
            // excluded. Horizontal swipes there then reach the list instead of the system edge
            // gesture. The rects and the list are reused on every layout instead of allocated.
            Insets systemGesture = getRootView().getRootWindowInsets().getSystemGestureInsets();

            startEdgeRect.set(0, 0, systemGesture.left, getHeight());
            endEdgeRect.set(getWidth() - systemGesture.right, 0, getWidth(), getHeight());
            exclusionRects.clear();
            exclusionRects.add(startEdgeRect);
            exclusionRects.add(endEdgeRect);
            setSystemGestureExclusionRects(exclusionRects);
        }
    }

    /**
     * Fast but not jumpy Smoothscroller.
     */
    static class FastSmoothScroller extends LinearSmoothScroller {
        public FastSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public int calculateTimeForScrolling(int dx) {
            // Duration no longer grows with distance. Any move of at least one pixel takes 60 ms,
            // so long jumps stay fast.
            return dx < 1 ? 5 : 60;
        }
    }

    static final class CenterSmoothScroller extends FastSmoothScroller {

        public CenterSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public int calculateDtToFit(int viewStart, int viewEnd,
                                    int boxStart, int boxEnd, int snapPreference) {
            // Aligns the view's centre with the box's centre, and snapPreference is ignored. For
            // example, a box of 0..1000 has centre 500 and a view of 100..200 has centre 150,
            // which gives dt = 350.
            return (boxStart + (boxEnd - boxStart) / 2) -
                    (viewStart + (viewEnd - viewStart) / 2);
        }
    }

    public static final class Companion {
        private Companion() {
        }
    }

}
