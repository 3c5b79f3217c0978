package o;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

/**
 * Tells a horizontal list's scroll direction to a function each time it changes: 1 back, 2 forward
 * (as the home widgets report a page change); a stop starts over.
 */
public final class ScrollListenerAdapter extends RecyclerView.OnScrollListener {
    private final Function1<? super Integer, ?> onDirection;
    private int lastDirection;

    public ScrollListenerAdapter(Function1<? super Integer, ?> onDirection) {
        this.onDirection = onDirection;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int direction = dx < 0 ? 1 : dx > 0 ? 2 : 0;
        if (direction != 0 && direction != lastDirection) {
            lastDirection = direction;
            onDirection.invoke(direction);
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            lastDirection = 0;
        }
    }
}
