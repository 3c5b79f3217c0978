/*
 * Declares a source of search suggestion strings: connect and single or bulk delete return
 * PendingAction, and fetch returns lists by criteria or entity type.
 */
package o;

import java.util.List;

import pl.ixvenia.datasource.model.storage.SearchSuggestionEntity;

public interface SuggestionSource {
    PendingAction connect(String str, SuggestionCriteria criteria);

    PendingAction delete(String str);

    PendingAction delete(List<String> list);

    LazyResult<List<String>> fetch(SuggestionCriteria criteria);

    LazyResult<List<String>> fetch(SearchSuggestionEntity.Type type);
}
