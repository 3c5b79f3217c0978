/*
 * Moves a page counter to the carousel's current page each time the carousel stops scrolling,
 * using the first fully visible row and the adapter's item count.
 */
package common;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** Keeps a carousel's page counter on the page that is in view once the carousel stops. */
public class PageCounterScrollListener extends RecyclerView.OnScrollListener {
    private final PageCounterView counter;

    public PageCounterScrollListener(PageCounterView counter) {
        this.counter = counter;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE && recyclerView.getLayoutManager() instanceof LinearLayoutManager
                && recyclerView.getAdapter() != null) {
            // With no row fully in view this gives -1, so page 0, which the counter ignores; row 2
            // of 5 shows "3/5".
            int first = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
            counter.updatePage(first + 1, recyclerView.getAdapter().getItemCount(), true);
        }
    }
}
