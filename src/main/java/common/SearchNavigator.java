package common;

import android.content.Context;
import android.content.Intent;

import pl.ixvenia.feature.search.ui.screen.filteredresult.MainSearchActivity;

/**
 * Opens the search screen limited by a filter (MainSearchActivity reads the program as its card
 * extras).
 */
public final class SearchNavigator {
    private SearchNavigator() {
    }

    public static Intent createIntent(Context context, SearchFilter filter) {
        Intent intent = MainSearchActivity.createIntent(context);
        intent.putExtra("extra_card_id", filter.getId());
        intent.putExtra("extra_card_name", filter.getName());
        return intent;
    }
}
