package common;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** A nested list's adapter, whose shown rows' impression events the list around it collects. */
public interface ImpressionProvider {

    Tracker getTracker();

    interface Tracker {
        /** The impression events of the rows that the list shows whole. */
        List<EventBuilder> collectImpressions(RecyclerView list);
    }
}
