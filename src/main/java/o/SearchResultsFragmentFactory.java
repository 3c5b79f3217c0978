package o;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * Builds the page of the search screen's results pager (ResultsPagerAdapter): a
 * SearchResultsFragment that shows the results of the tab at the given position, which it reads
 * from its "page_index" argument.
 */
public final class SearchResultsFragmentFactory {
    public static final SearchResultsFragmentFactory INSTANCE = new SearchResultsFragmentFactory();

    private SearchResultsFragmentFactory() {
    }

    public final Fragment createFragment(int pageIndex) {
        Bundle arguments = new Bundle();
        arguments.putInt("page_index", pageIndex);
        SearchResultsFragment fragment = new SearchResultsFragment();
        fragment.setArguments(arguments);
        return fragment;
    }
}
