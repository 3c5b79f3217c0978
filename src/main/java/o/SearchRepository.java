package o;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import pl.ixvenia.datasource.model.storage.SearchSuggestionEntity;

/**
 * The search screen's suggestion lists: the user's own search history and the popular phrases the
 * suggest API sends. Each list is kept as one JSON string under its type, as SearchSuggestionEntity
 * rows are.
 */
public final class SearchRepository {
    private final SharedPreferences preferences;
    private final Gson gson = new Gson();

    public SearchRepository(Context context) {
        this.preferences = context.getSharedPreferences(SearchSuggestionEntity.TABLE_NAME, Context.MODE_PRIVATE);
    }

    /** The stored list of the type, empty when none was saved. */
    public Single<List<String>> getSuggestions(SearchSuggestionEntity.Type type) {
        return Single.fromCallable(() -> read(type.toString()));
    }

    /** Replaces the popular phrases; a null or empty list removes them. Completes once saved. */
    public Completable saveSuggestions(List<String> suggestions) {
        return Completable.fromAction(() -> {
            String key = SearchSuggestionEntity.Type.POPULAR.toString();
            if (suggestions == null || suggestions.isEmpty()) {
                preferences.edit().remove(key).apply();
            } else {
                preferences.edit().putString(key, gson.toJson(suggestions)).apply();
            }
        });
    }

    /**
     * Puts the phrase first in the history, dropping its earlier case-insensitive duplicates. A
     * blank phrase is not saved. Completes once saved.
     */
    public Completable saveSearchPhrase(String phrase) {
        return Completable.fromAction(() -> {
            if (phrase == null || phrase.trim().isEmpty()) {
                return;
            }
            String key = SearchSuggestionEntity.Type.HISTORY.toString();
            List<String> history = new ArrayList<>();
            history.add(phrase);
            for (String previous : read(key)) {
                if (!previous.equalsIgnoreCase(phrase)) {
                    history.add(previous);
                }
            }
            preferences.edit().putString(key, gson.toJson(history)).apply();
        });
    }

    /**
     * The shopping mall that the brand page's details are asked for, "" for none: the app limits them
     * to none, so "" once.
     */
    public EventStream<String> observeSearch() {
        return EventStream.just("");
    }

    private List<String> read(String key) {
        String json = preferences.getString(key, null);
        List<String> list = json == null ? null : gson.fromJson(json, new TypeToken<List<String>>() { }.getType());
        return list == null ? new ArrayList<>() : list;
    }
}
