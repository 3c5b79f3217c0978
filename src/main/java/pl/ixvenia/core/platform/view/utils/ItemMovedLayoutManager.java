/*
 * A LinearLayoutManager that re-anchors the list after an item move when the first visible row is
 * the move's destination and the move is not between neighbours.
 */
package pl.ixvenia.core.platform.view.utils;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemMovedLayoutManager extends LinearLayoutManager {

    public ItemMovedLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onItemsMoved(
            final RecyclerView recyclerView,
            final int from,
            final int to,
            final int itemCount
    ) {
        super.onItemsMoved(recyclerView, from, to, itemCount);
        int firstvisible = findFirstVisibleItemPosition();
        // Example: a move from 5 to 0 with position 0 first visible passes the check, and position
        // 5 is scrolled to that row's current top. A move from 1 to 0 is skipped as adjacent.
        if (from + 1 != to && from != to + 1 && firstvisible == to) {
            View child = findViewByPosition(firstvisible);
            scrollToPositionWithOffset(from, child.getTop());
        }
    }

}
