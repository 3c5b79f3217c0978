/*
 * Response whose JSON key data is stored as a list of shopping mall suggestions. The list is
 * exposed by getSuggestions() and is null until populated.
 */
package pl.ixvenia.datasource.model.response.output;

import java.util.List;

import common.JsonField;

import pl.ixvenia.datasource.model.response.ShoppingMallSuggestion;

public class ShoppingMallSuggestionsOutput extends BaseOutput {

    @JsonField(value = "data")
    private List<ShoppingMallSuggestion> suggestions;

    public List<ShoppingMallSuggestion> getSuggestions() {
        return suggestions;
    }
}
