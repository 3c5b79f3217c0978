package o;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public abstract class TopSmoothScroller extends LinearSmoothScroller {
    private final int offset;

    @Override
    public int getVerticalSnapPreference() {
        // 0 is snap-to-start, though calculateDtToFit below ignores the preference.
        return 0;
    }

    public TopSmoothScroller(Context context, int offset) {
        super(context);
        this.offset = offset;
    }

    // aligns the view's start with the box's start, shifted by the fixed offset
    @Override
    public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
        // Example: boxStart 0, viewStart 300, offset 20 gives -280.
        return (boxStart - viewStart) + this.offset;
    }
}
