package o;

import java.util.ArrayList;
import java.util.List;

/**
 * The search suggestions' list (SearchSuggestionsView): each phrase and section header is a
 * GlobalSearchItem.Suggestion drawn by its renderer (SearchSuggestionsRenderer).
 */
public final class SuggestionsAdapter extends RendererAdapter {
    private SearchSuggestionsRenderer delegate;

    public SearchSuggestionsRenderer getDelegate() {
        return delegate;
    }

    public void setDelegate(SearchSuggestionsRenderer delegate) {
        this.delegate = delegate;
        addRenderer(delegate);
    }

    public void submitList(List<SearchSuggestionsView.DataModel> data) {
        List<GlobalSearchItem.Suggestion> rows = new ArrayList<>();
        for (SearchSuggestionsView.DataModel item : data) {
            rows.add(new GlobalSearchItem.Suggestion(item.getText(), GlobalSearchItem.Suggestion.SectionType.valueOf(item.getType().name()), item.isTitle()));
        }
        setItems(rows);
    }
}
