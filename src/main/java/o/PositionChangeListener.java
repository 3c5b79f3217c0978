/*
 * Reports the horizontal direction of a RecyclerView scroll through the callback, once per change
 * of direction. onScrolled adds each dx to a running total and maps its sign to 1 for negative, 0
 * for positive, and -1 for zero. onScrollStateChanged clears the total and the last reported
 * direction when scrolling goes idle or a new drag begins. The callback therefore never receives
 * -1, and it can fire again after a reset even if the direction did not change.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PositionChangeListener extends RecyclerView.OnScrollListener {
    public static final Companion INSTANCE = new Companion(null);
    private final MotionKeyPosition<Integer, Unit> callback;
    /**
     * -1 means no direction has been reported yet; it is the start value and the value after each
     * reset.
     */
    private int lastDirection;
    private int totalDx;

    public PositionChangeListener(MotionKeyPosition<? super Integer, Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "");
        this.callback = (MotionKeyPosition<Integer, Unit>) callback;
        this.lastDirection = -1;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int i, int i2) {
        Intrinsics.checkNotNullParameter(recyclerView, "");
        super.onScrolled(recyclerView, i, i2);
        int computeDirection = computeDirection(i);
        // Example: dx +5 then +3 gives totals 5 and 8, both direction 0, so only the first call
        // invokes the callback with 0; a later dx of -20 brings the total to -12 and invokes it
        // with 1.
        if (computeDirection != this.lastDirection && computeDirection != -1) {
            this.lastDirection = computeDirection;
            this.callback.invoke(Integer.valueOf(computeDirection));
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "");
        // 0 and 1 are RecyclerView's idle and dragging states; settling (2) is left out, so a
        // fling keeps adding to the same total as the drag that started it.
        if (i == 0 || i == 1) {
            this.totalDx = 0;
            this.lastDirection = -1;
        }
    }

    // 1 when the accumulated offset is negative, 0 when positive, -1 when zero
    private final int computeDirection(int dx) {
        this.totalDx += dx;
        int i = this.totalDx;
        if (i < 0) {
            return 1;
        }
        return i > 0 ? 0 : -1;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }
}
