/*
 * Shows each wish template as one padded text row and hands the tapped template to a click
 * function. setItems swaps the whole list and redraws every row; each row's listener reads the
 * click function only when tapped, so it may be set before or after binding.
 */
package app;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

import pl.ixvenia.datasource.model.response.giftcard.WishTemplate;

/**
 * The wish templates as a list of their texts; a tap hands the template to the click function.
 */
public final class WishTemplateAdapter extends RecyclerView.Adapter<WishTemplateAdapter.Holder> {
    /**
     * Starts empty, so getItemCount returns 0 until setItems is called.
     */
    private List<WishTemplate> items = Collections.emptyList();
    private OneArgFunction<WishTemplate, ?> onItemClick;

    public final void setOnItemClick(OneArgFunction<WishTemplate, ?> onItemClick) {
        this.onItemClick = onItemClick;
    }

    public final void setItems(List<WishTemplate> items) {
        // Keeps the given list itself rather than a copy; it must not be null, since getItemCount
        // calls size on it.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView text = new TextView(parent.getContext());
        // Converts 16 dp to pixels, e.g. a density of 2.0 gives 32 px of padding on every side.
        int padding = Math.round(16 * parent.getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding, padding, padding);
        text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(text);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        WishTemplate template = items.get(position);
        holder.text.setText(template.getContent());
        // A null click function at tap time makes the tap do nothing.
        holder.text.setOnClickListener(view -> {
            if (onItemClick != null) {
                onItemClick.invoke(template);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final TextView text;

        Holder(TextView text) {
            super(text);
            this.text = text;
        }
    }
}
