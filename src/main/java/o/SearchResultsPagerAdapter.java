/*
 * Pager adapter with one fragment per search filter type, all sharing one query string. Each page
 * title comes from a string resource chosen by the tab's type.
 */
package o;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

import pl.ixvenia.feature.search.ui.screen.filteredresult.MainSearchActivity;
import pl.ixvenia.feature.search.ui.screen.filteredresult.SearchResultsFragment;
import pl.ixvenia.prd.R;

public class SearchResultsPagerAdapter extends FragmentStatePagerAdapter {

    private Context context;
    private List<MainSearchActivity.SearchFilterType> tabs;
    private String query;

    public SearchResultsPagerAdapter(Context context, FragmentManager fm, List<MainSearchActivity.SearchFilterType> tabs, String query) {
        super(fm);
        this.context = context;
        this.query = query;
        // The tabs are copied into a new list, so later changes to the caller's list do not change
        // the pages. A null list makes addAll throw.
        this.tabs = new ArrayList<>();
        this.tabs.addAll(tabs);
    }

    @Override
    public Fragment getItem(int position) {
        // Each page gets its tab's filter type and the same query passed to the constructor.
        return SearchResultsFragment.newInstance(tabs.get(position), query);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Each known filter type maps to its own title string. An unmatched type gets an empty
        // title.
        switch (tabs.get(position)) {
            case ALL:
                return context.getString(R.string.search_result_all);
            case NEW:
                return context.getString(R.string.search_result_new);
            case MALL:
                return context.getString(R.string.search_result_mall);
            case BRAND:
                return context.getString(R.string.search_result_brand);
            case EVENT:
                return context.getString(R.string.search_result_event);
            case FLYER:
                return context.getString(R.string.search_result_flyer);
            case LOYALTY:
                return context.getString(R.string.search_result_loyalty);
            case DISCOUNT:
                return context.getString(R.string.search_result_discount);
            case ECOMMERCE:
                return context.getString(R.string.search_result_ecommerce);
            default:
                return "";

        }
    }

    @Override
    public int getCount() {
        return tabs == null ? 0 : tabs.size();
    }
}
