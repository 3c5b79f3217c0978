package o;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The base of the multi-type list (MultiTypeAdapter): a RecyclerView adapter that knows the list it
 * is attached to and builds the analytics events of the rows at given positions.
 */
public abstract class BaseRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private RecyclerView recyclerView;

    public abstract List<EventBuilder> collectEvents(List<Integer> positionsToCollect, common.EventSink sink);

    public final RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }
}
