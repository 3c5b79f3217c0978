/*
 * Response model holding a list of popular suggestion strings taken from the "data" JSON field.
 * Equality, hash and string form depend on that list alone.
 */
package o;

import java.util.List;

import pl.ixvenia.datasource.model.response.output.BaseOutput;

public final class PopularSuggestionsOutput extends BaseOutput {
    @JsonName("data")
    private List<String> popularSuggestionsList;

    public final List<String> getData() {
        return this.popularSuggestionsList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PopularSuggestionsOutput)) {
            return false;
        }
        // Two outputs whose lists are both null count as equal.
        return Checks.areEqual(this.popularSuggestionsList, ((PopularSuggestionsOutput) obj).popularSuggestionsList);
    }

    @Override
    public final int hashCode() {
        return this.popularSuggestionsList == null ? 0 : this.popularSuggestionsList.hashCode();
    }

    @Override
    public final String toString() {
        // Prints the label GlobalSearchPopularSuggestions rather than this class's name.
        return "GlobalSearchPopularSuggestions(popularSuggestionsList=" + this.popularSuggestionsList + ")";
    }
}
