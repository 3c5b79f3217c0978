/*
 * Shows styled text suggestions in a RecyclerView and reports taps to an optional listener. Each
 * new row inflates one layout, and the holder's constructor binds its root and text views through
 * ButterKnife. Binding a row sets its text and a click handler for that row. After
 * enableWhiteBackground is called, rows get a white background and black text.
 */
package pl.ixvenia.core.platform.view.adapters;

import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import pl.ixvenia.prd.R;

public class SearchSuggestionsAdapter extends RecyclerView.Adapter<SearchSuggestionsAdapter.SuggestionViewHolder> {
    private List<Spanned> items = new ArrayList<>();
    private boolean whiteBackground;
    private SuggestionClickListener clickListener;

    @Override
    public void onBindViewHolder(SuggestionViewHolder holder, int position) {
        // The flag is never reset, so once enabled every bound row is recoloured. While it is off
        // nothing is set here, and the layout's own colours stay.
        if (whiteBackground) {
            holder.root.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.color.main_white));
            holder.textview.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.main_black));
        }
        Spanned item = items.get(position);
        holder.textview.setText(item);
        // The handler captures the item, not the position, so a tap reports the text bound to this
        // row. notifyClick does nothing while no listener is set.
        holder.root.setOnClickListener((view) -> notifyClick(item, view));
    }

    private void notifyClick(Spanned item, View view) {
        if (clickListener != null) {
            clickListener.onSuggestionClick(item);
        }
    }

    @Override
    public SuggestionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SuggestionViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_search_suggestion, parent, false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void enableWhiteBackground() {
        this.whiteBackground = true;
    }

    /**
     * Keeps the caller's list itself, so the adapter shows later changes made to that list.
     */
    public void setItems(List<Spanned> items) {
        this.items = items;
    }

    public void setClickListener(SuggestionClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface SuggestionClickListener {
        void onSuggestionClick(Spanned item);
    }

    public static class SuggestionViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.suggestion_root)
        LinearLayout root;

        @BindView(R.id.suggestion_text)
        TextView textview;

        public SuggestionViewHolder(View itemView) {
            super(itemView);
            // After this call root and textview are filled, which onBindViewHolder relies on.
            ButterKnife.bind(this, itemView);
        }
    }
}
