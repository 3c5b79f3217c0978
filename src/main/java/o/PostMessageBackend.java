/*
 * Configurable ItemTouchHelper callback that adds drag-to-reorder and swipe gestures to a
 * RecyclerView. Gesture results go to a listener supplied at construction. View holders that
 * implement the inner holder interface can veto drag or swipe per item, and they supply a front
 * view plus left and right background views. During a swipe only the front view moves and the
 * background for that direction is shown; clearView restores everything afterwards.
 */
package o;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class PostMessageBackend extends ItemTouchHelper.Callback {
    /**
     * Implemented by view holders: supplies the left background, right background and front view,
     * says whether drag and swipe are allowed, and receives the position when a gesture starts and
     * when it ends.
     */
    public interface extraCallbackWithResult {
        View extraCallback();

        View onNavigationEvent();

        boolean onMessageChannelReady();

        boolean extraCallbackWithResult();

        View ICustomTabsCallback();

        void onNavigationEvent(int position, int actionState);

        void extraCallbackWithResult(int position);
    }

    /**
     * Gesture listener: extraCallback(from, to) decides whether a move is allowed,
     * onMessageChannelReady(from, to) performs it, onMessageChannelReady(holder, state) sees each
     * selection change and onNavigationEvent(position, direction) receives a finished swipe.
     */
    public interface onNavigationEvent {
        boolean onMessageChannelReady(int fromPosition, int toPosition);

        boolean extraCallback(int fromPosition, int toPosition);

        void onMessageChannelReady(RecyclerView.ViewHolder viewHolder, int actionState);

        void onNavigationEvent(int position, int direction);
    }

    /**
     * Long-press drag toggle, off by default, set through onNavigationEvent(boolean).
     */
    protected boolean onMessageChannelReady = false;
    protected boolean extraCallback = false;
    protected boolean ICustomTabsCallback$Stub = false;
    /**
     * Animation durations in milliseconds: 400 for drag animations and 300 for all other types.
     */
    protected long onPostMessage = 300;
    protected long ICustomTabsCallback = 400;
    /**
     * Fraction of the item that a swipe or a drag must travel to count; both default to half.
     */
    protected float onRelationshipValidationResult = 0.5f;
    protected float extraCallbackWithResult = 0.5f;
    /**
     * Override for swipe direction flags; 0 or less keeps the orientation-based default.
     */
    protected int ICustomTabsCallback$Default = -1;
    protected onNavigationEvent onNavigationEvent;

    public PostMessageBackend(onNavigationEvent callback) {
        this.onNavigationEvent = callback;
    }

    public void onNavigationEvent(boolean enabled) {
        this.onMessageChannelReady = enabled;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return this.onMessageChannelReady;
    }

    public boolean extraCallbackWithResult() {
        return this.extraCallback;
    }

    public void extraCallback(boolean enabled) {
        this.extraCallback = enabled;
    }

    @Override
    public float getMoveThreshold(RecyclerView.ViewHolder viewHolder) {
        return this.extraCallbackWithResult;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return this.ICustomTabsCallback$Stub;
    }

    @Override
    public float getSwipeThreshold(RecyclerView.ViewHolder viewHolder) {
        return this.onRelationshipValidationResult;
    }

    @Override
    public long getAnimationDuration(RecyclerView recyclerView, int animationType, float dx, float dy) {
        // Type 8 is ItemTouchHelper.ANIMATION_TYPE_DRAG.
        return animationType == 8 ? this.ICustomTabsCallback : this.onPostMessage;
    }

    @Override
    public boolean canDropOver(RecyclerView recyclerView, RecyclerView.ViewHolder current, RecyclerView.ViewHolder target) {
        // Any target accepts a drop; the listener decides in onMove.
        return true;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // The move is applied only if the listener allows it; returning true lets ItemTouchHelper
        // treat the items as swapped.
        if (!this.onNavigationEvent.extraCallback(viewHolder.getAdapterPosition(), target.getAdapterPosition())) {
            return false;
        } else {
            this.onNavigationEvent.onMessageChannelReady(viewHolder.getAdapterPosition(), target.getAdapterPosition());
            return true;
        }
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // A swipe is reported only when the front view actually moved, since onChildDraw
        // translates that view rather than the whole item.
        if (viewHolder instanceof extraCallbackWithResult && ((extraCallbackWithResult)viewHolder).ICustomTabsCallback().getTranslationX() != 0.0F) {
            this.onNavigationEvent.onNavigationEvent(viewHolder.getAdapterPosition(), direction);
        }

    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // 3: up and down, 12: left and right, 15: all directions
        int dragFlags = 3;
        int swipeFlags = 0;
        int availableSwipeFlags;
        // Grids drag in all directions and never swipe.
        if (!(layoutManager instanceof GridLayoutManager) && !(layoutManager instanceof StaggeredGridLayoutManager)) {
            // When the helper returns 0, drag runs left and right and swipe defaults to up and
            // down. Otherwise drag stays up and down and swipe defaults to left and right. A
            // positive override replaces either swipe default.
            if (onPostMessageServiceDisconnected.ICustomTabsCallback(recyclerView) == 0) {
                availableSwipeFlags = this.ICustomTabsCallback$Default;
                if (availableSwipeFlags <= 0) {
                    availableSwipeFlags = 3;
                }
                dragFlags = 12;
            } else {
                int customSwipeFlags = this.ICustomTabsCallback$Default;
                availableSwipeFlags = customSwipeFlags > 0 ? customSwipeFlags : 12;
            }
        } else {
            dragFlags = 15;
            availableSwipeFlags = 0;
        }

        // Holders that implement the interface may disable drag and must opt in to swipe; other
        // holders always get the available swipe flags.
        if (viewHolder instanceof extraCallbackWithResult) {
            extraCallbackWithResult callback = (extraCallbackWithResult)viewHolder;
            if (!callback.onMessageChannelReady()) {
                dragFlags = 0;
            }

            if (callback.extraCallbackWithResult()) {
                swipeFlags = availableSwipeFlags;
            }
        } else {
            swipeFlags = availableSwipeFlags;
        }

        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // The listener sees every change, including idle, where ItemTouchHelper passes a null
        // holder.
        this.onNavigationEvent.onMessageChannelReady(viewHolder, actionState);
        if (actionState != 0) {
            if (viewHolder instanceof extraCallbackWithResult) {
                extraCallbackWithResult callback = (extraCallbackWithResult)viewHolder;
                callback.onNavigationEvent(viewHolder.getAdapterPosition(), actionState);
                // State 1 is swiping; the default UI util is applied to the front view instead of
                // the whole item.
                if (actionState == 1) {
                    ItemTouchHelper.Callback.getDefaultUIUtil().onSelected(callback.ICustomTabsCallback());
                }
            }
        } else {
            super.onSelectedChanged(viewHolder, actionState);
        }

    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Alpha is restored before the default cleanup. Then the front view is reset, both
        // backgrounds are hidden with direction 0, and the holder is told its final position.
        viewHolder.itemView.setAlpha(1.0F);
        super.clearView(recyclerView, viewHolder);
        if (viewHolder instanceof extraCallbackWithResult) {
            extraCallbackWithResult callback = (extraCallbackWithResult)viewHolder;
            ItemTouchHelper.Callback.getDefaultUIUtil().clearView(callback.ICustomTabsCallback());
            extraCallback(callback, 0);
            callback.extraCallbackWithResult(viewHolder.getAdapterPosition());
        }

    }

    @Override
    public void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // During a swipe on an interface holder, only the front view is drawn moved, leaving the
        // backgrounds in place behind it.
        if (actionState == 1 && viewHolder instanceof extraCallbackWithResult) {
            extraCallbackWithResult callback = (extraCallbackWithResult)viewHolder;
            View frontView = callback.ICustomTabsCallback();
            float offset;
            // A vertical offset wins when present. Example: dX −40 and dY 0 give offset −40 and
            // direction 4, so the left background shows.
            if (dY != 0.0F) {
                offset = dY;
            } else {
                offset = dX;
            }

            // 8: swiping right, 4: swiping left
            byte swipeDirection;
            if (offset > 0.0F) {
                swipeDirection = 8;
            } else if (offset < 0.0F) {
                swipeDirection = 4;
            } else {
                swipeDirection = 0;
            }

            extraCallback(callback, swipeDirection);
            ItemTouchHelper.Callback.getDefaultUIUtil().onDraw(canvas, recyclerView, frontView, dX, dY, actionState, isCurrentlyActive);
        } else {
            super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }

    }

    // Shows the background view that matches the swipe direction and hides the other one.
    private static void extraCallback(extraCallbackWithResult callback, int swipeDirection) {
        int visibility;
        // Visibility 0 is View.VISIBLE and 8 is View.GONE. Each side is skipped when the holder
        // has no view for it, and direction 0 hides both.
        if (callback.extraCallback() != null) {
            View leftView = callback.extraCallback();
            if (swipeDirection == 4) {
                visibility = 0;
            } else {
                visibility = 8;
            }

            leftView.setVisibility(visibility);
        }

        if (callback.onNavigationEvent() != null) {
            View rightView = callback.onNavigationEvent();
            if (swipeDirection == 8) {
                visibility = 0;
            } else {
                visibility = 8;
            }

            rightView.setVisibility(visibility);
        }

    }
}
