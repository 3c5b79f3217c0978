package o;

import java.util.List;

import pl.ixvenia.datasource.model.storage.SearchSuggestionEntity;

/**
 * The stored search suggestions (o.LocalDataSourceImpl): the popular ones, the searches made, and
 * a list per suggestion category, newest first.
 */
public interface SuggestionLocalDataSource {
    setContentPadding<List<String>> getSuggestions(SearchSuggestionEntity.Type type);

    setContentPadding<List<String>> subscribeToSuggestions(SuggestionCategory category);

    lambda$connect$0 savePopularSuggestions(List<String> suggestions);

    lambda$connect$0 addHistorySuggestion(String query);

    lambda$connect$0 addSuggestion(String query, SuggestionCategory category);
}
