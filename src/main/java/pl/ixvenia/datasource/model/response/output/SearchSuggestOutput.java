/*
 * Response holding two string lists, the suggestions in data and a separate list of popular
 * suggestions, each null until populated.
 */
package pl.ixvenia.datasource.model.response.output;

import java.util.List;

public class SearchSuggestOutput extends BaseOutput {
    private List<String> data;
    private List<String> popularSuggestions;

    public List<String> getData() {
        return data;
    }

    public List<String> getPopularSuggestions() {
        return popularSuggestions;
    }
}
