package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import pl.ixvenia.prd.R;

/**
 * Draws the search suggestions' rows: a title row over each list (recent searches, popular phrases,
 * suggestions) and one row per suggestion, which reports its text and list when tapped.
 */
public final class SuggestionsDelegate {
    public interface Listener {
        void onSuggestionSelected(String text, SearchSuggestionsView.DataModel.SuggestionType type);
    }

    private final Listener listener;

    public SuggestionsDelegate(Listener listener) {
        this.listener = listener;
    }

    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, boolean title) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                title ? R.layout.item_suggestion_search_title : R.layout.item_suggestion_search, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    public void bind(RecyclerView.ViewHolder holder, SearchSuggestionsView.DataModel item) {
        TextView text = holder.itemView.findViewById(R.id.text);
        text.setText(item.getText());
        if (item.isTitle()) {
            holder.itemView.setOnClickListener(null);
        } else {
            holder.itemView.setOnClickListener(view -> listener.onSuggestionSelected(item.getText(), item.getType()));
        }
    }
}
