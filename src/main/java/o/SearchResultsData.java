package o;

import java.util.List;

import pl.ixvenia.datasource.model.response.output.search.SearchOutput;

/**
 * One answer of the search screen: the result tabs in pager order, the tab to show first, the
 * empty-state info (null while there are tabs) and the server's output that the pages list.
 */
public final class SearchResultsData {
    private final List<SearchTab> tabs;
    private final int tabIndex;
    private final SearchResultsInfo info;
    private final SearchOutput output;

    public SearchResultsData(List<SearchTab> tabs, int tabIndex, SearchResultsInfo info, SearchOutput output) {
        this.tabs = tabs;
        this.tabIndex = tabIndex;
        this.info = info;
        this.output = output;
    }

    public List<SearchTab> getTabs() {
        return tabs;
    }

    public int getTabIndex() {
        return tabIndex;
    }

    public SearchResultsInfo getInfo() {
        return info;
    }

    public SearchOutput getOutput() {
        return output;
    }
}
