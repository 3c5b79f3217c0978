/*
 * Shows each StampItem as a row of the item_stamp_success layout. setItems replaces the whole
 * list, and onBindViewHolder fills the image, description, stamp count and bonus line from the
 * item at that position. A tap on a row goes to the listener set through setItemClickListener, if
 * one is set.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The rows of the stamps that a confirmation screen lists: image, description and stamp counts. */
public final class StampAdapter extends RecyclerView.Adapter<StampAdapter.ViewHolder> {
    /**
     * The adapter's own copy of the rows: setItems copies the caller's list in, so later changes
     * to that list do not reach the adapter.
     */
    private final List<StampItem> items = new ArrayList<>();
    private Function1<? super StampItem, Unit> itemClickListener;

    public void setItems(List<StampItem> newItems) {
        // Clear, copy, then notify: no per-row change is worked out, so every row is redrawn.
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    /**
     * Can be set or replaced at any time, because bound rows read it only when tapped.
     */
    public void setItemClickListener(Function1<? super StampItem, Unit> listener) {
        this.itemClickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(pl.ixvenia.prd.R.layout.item_stamp_success, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        StampItem item = items.get(position);
        holder.description.setText(item.getDescription());
        holder.count.setText(holder.itemView.getContext().getString(
                pl.ixvenia.prd.R.string.stamp_success_item_count, item.getNumberOfStamps()));
        // The bonus line appears only for a positive bonus count, e.g. 2 shows it and 0 hides it;
        // its text is set either way.
        holder.bonus.setVisibility(item.getNumberOfBonusStamps() > 0 ? View.VISIBLE : View.GONE);
        holder.bonus.setText(holder.itemView.getContext().getString(
                pl.ixvenia.prd.R.string.stamp_success_item_bonus, item.getNumberOfBonusStamps()));
        // Glide loads into the reused ImageView and replaces any load started there for an earlier
        // item.
        Glide.with(holder.image).load(item.getStampImage()).into(holder.image);
        holder.itemView.setOnClickListener(v -> {
            // Taps made before any listener is set are ignored.
            if (itemClickListener != null) {
                itemClickListener.invoke(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static final class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView description;
        final TextView count;
        final TextView bonus;

        ViewHolder(View view) {
            super(view);
            image = view.findViewById(pl.ixvenia.prd.R.id.stamp_image);
            description = view.findViewById(pl.ixvenia.prd.R.id.stamp_description);
            count = view.findViewById(pl.ixvenia.prd.R.id.stamp_count);
            bonus = view.findViewById(pl.ixvenia.prd.R.id.stamp_bonus);
        }
    }
}
