/*
 * JSON model that holds a search context type and text under the keys contextType and contextText.
 * equals compares the type by reference and the text with LangUtils.areEqual, and toString lists
 * both fields.
 */
package app;

import pl.ixvenia.datasource.model.request.search.SearchContextType;

public final class SearchContext {
    @JsonName(value = "contextType")
    private SearchContextType contextType;
    @JsonName(value = "contextText")
    private String contextText;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SearchContext)) {
            return false;
        } else {
            SearchContext that = (SearchContext) other;
            if (this.contextType != that.contextType) {
                return false;
            } else {
                return LangUtils.areEqual(this.contextText, that.contextText);
            }
        }
    }

    @Override
    public int hashCode() {
        // Combines the two field hashes with the usual multiplier 31, using the same fields that
        // equals compares.
        return this.contextType.hashCode() * 31 + this.contextText.hashCode();
    }

    @Override
    public String toString() {
        return "SearchContext(contextType=" + this.contextType + ", contextText=" + this.contextText + ')';
    }
}
