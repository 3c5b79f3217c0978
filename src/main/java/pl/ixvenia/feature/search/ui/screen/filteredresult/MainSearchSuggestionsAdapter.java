/*
 * Shows one RecyclerView list that mixes clickable search suggestions with plain text title rows.
 * The items list holds both kinds as Object: getItemViewType picks the row type from each
 * element's runtime class, onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * casts the element back to fill the row. A tap on a suggestion row is sent to Analytics and then
 * passed as plain text to the listener given through setListener. handleClick reads the listener
 * at tap time, so setListener may be called before or after items are shown.
 */
package pl.ixvenia.feature.search.ui.screen.filteredresult;

import android.app.Activity;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import common.Analytics;
import common.EventBuilder;

import pl.ixvenia.prd.R;

public class MainSearchSuggestionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * The two row-type codes; their values only need to differ from each other and from -1.
   */
  private static final int VIEW_TYPE_SUGGESTION = 986;
  private static final int VIEW_TYPE_LAST_SEARCHES = 987;

  /**
   * Each element is a Suggestion or a String, and list order is display order.
   */
  private List<Object> items = new ArrayList<>();

  public MainSearchSuggestionsAdapter(Activity context) {

  }

  public void setItems(List<Object> suggestions) {

    // A fresh copy, so later changes to the caller's list do not reach this adapter; a null
    // argument makes addAll throw.
    items = new ArrayList<>();
    items.addAll(suggestions);
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    switch (viewType) {
      case VIEW_TYPE_SUGGESTION:

        return new SuggestionViewHolder(
            LayoutInflater.from(parent.getContext()).inflate(R.layout.item_suggestion_search, parent, false));
      case VIEW_TYPE_LAST_SEARCHES:

        return new SuggestionTitleViewHolder(
            LayoutInflater.from(parent.getContext()).inflate(R.layout.item_suggestion_search_title, parent, false));
      default:
        return null;
    }
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    // RecyclerView only binds a holder at a position whose getItemViewType matches the holder's
    // type, so the casts below fit the element.
    switch (holder.getItemViewType()) {
      case VIEW_TYPE_SUGGESTION:

        Suggestion suggestion = (Suggestion) items.get(position);
        ((SuggestionViewHolder) holder).suggestion.setText(suggestion.getText());
        // Set again on every bind because a holder is reused for other positions and must click
        // through to the current suggestion.
        holder.itemView.setOnClickListener(v -> handleClick(suggestion, v));
        break;
      case VIEW_TYPE_LAST_SEARCHES:

        List<Object> lastSearches = items;
        // For items ["Recent", s1], position 0 is a String and is shown as a title row.
        String searchTitle = (String) lastSearches.get(position);
        ((SuggestionTitleViewHolder) holder).suggestionTitle.setText(searchTitle);
        break;
      default:
        break;
    }
  }

  /**
   * Records an event built from the suggestion's query, with the displayed text turned into a
   * plain String (spans dropped) as its only parameter, then passes that same text to the listener
   * if one is set.
   */
  private void handleClick(Suggestion suggestion, View view) {
    Analytics.track(new EventBuilder(suggestion.getQuery()).withParams(new String[] {
        suggestion.getText().toString()
    }));
    if (listener != null) {
      listener.onSuggestionClick(suggestion.getText().toString());
    }
  }

  @Override
  public int getItemCount() {

    return items != null ? items.size(): 0;
  }

  @Override
  public int getItemViewType(int position) {

    // Example: a Suggestion gives 986, a String gives 987, and any other object gives -1, for
    // which onCreateViewHolder returns null.
    if (items.get(position) instanceof Suggestion) {
      return VIEW_TYPE_SUGGESTION;
    } else if (items.get(position) instanceof String) {
      return VIEW_TYPE_LAST_SEARCHES;
    } else {
      return -1;
    }
  }

  /**
   * Row for a single suggestion; ButterKnife.bind fills the suggestion field from the row's text
   * view.
   */
  static class SuggestionViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.text)
    TextView suggestion;

    SuggestionViewHolder(@NonNull View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  static class SuggestionTitleViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.text)
    TextView suggestionTitle;

    SuggestionTitleViewHolder(@NonNull View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  public interface SuggestionClickListener {
    void onSuggestionClick(String text);
  }

  private SuggestionClickListener listener;

  /**
   * Pairs the styled text shown in the row with the query string used for the analytics event.
   */
  public static class Suggestion {

    public Suggestion(Spanned text, String query) {
      this.text = text;
      this.query = query;
    }

    private Spanned text;
    private String query;

    public Spanned getText() {
      return text;
    }

    public String getQuery() {
      return query;
    }
  }

  public void setListener(SuggestionClickListener listener) {
    this.listener = listener;
  }
}
