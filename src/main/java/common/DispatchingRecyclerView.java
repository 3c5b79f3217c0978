/*
 * On ACTION_DOWN, decides whether the gesture starts inside the visible on-screen bounds of the
 * view set with setViewToDispatchClick. If it does, each event of that gesture is copied, moved
 * into the target's coordinates and handed to the target instead of the list, until ACTION_UP or
 * ACTION_CANCEL ends the gesture.
 */
package common;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that hands the touches falling on a given view (e.g. a button drawn over the list)
 * on to that view, so that it can be tapped through the list.
 */
public class DispatchingRecyclerView extends RecyclerView {
    private View viewToDispatchClick;
    private boolean dispatching;

    public DispatchingRecyclerView(Context context) {
        super(context);
    }

    public DispatchingRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DispatchingRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setViewToDispatchClick(@Nullable View view) {
        this.viewToDispatchClick = view;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        View target = viewToDispatchClick;
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Decided only on the down event, so a gesture that starts on the target stays with it
            // even when the finger moves off.
            dispatching = target != null && target.isShown() && contains(target, event);
        }
        if (dispatching && target != null) {
            int[] location = new int[2];
            target.getLocationOnScreen(location);
            MotionEvent local = MotionEvent.obtain(event);
            // Raw screen coordinates minus the target's screen position give target-local ones; a
            // raw x of 300 with the target's left edge at 250 gives 50.
            local.setLocation(event.getRawX() - location[0], event.getRawY() - location[1]);
            boolean handled = target.dispatchTouchEvent(local);
            // Only the copy made by obtain is recycled; the incoming event stays owned by the
            // caller.
            local.recycle();
            if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                dispatching = false;
            }
            return handled;
        }
        return super.dispatchTouchEvent(event);
    }

    private static boolean contains(View view, MotionEvent event) {
        Rect bounds = new Rect();
        view.getGlobalVisibleRect(bounds);
        return bounds.contains((int) event.getRawX(), (int) event.getRawY());
    }
}
