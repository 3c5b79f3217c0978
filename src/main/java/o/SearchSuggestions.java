/*
 * A response model extending BaseOutput whose list of suggestion strings is filled by Gson from
 * the JSON key "data"; equals, hashCode and toString look only at that list.
 */
package o;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import pl.ixvenia.datasource.model.response.output.BaseOutput;

public final class SearchSuggestions extends BaseOutput {
    @SerializedName("data")
    private List<String> searchSuggestionsList;

    public final List<String> getSearchSuggestionsList() {
        return this.searchSuggestionsList;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SearchSuggestions)) {
            return false;
        }
        // Intrinsics.areEqual treats two null lists as equal and otherwise uses List.equals, which
        // compares elements in order; fields from BaseOutput are not compared.
        if (!Intrinsics.areEqual(this.searchSuggestionsList, ((SearchSuggestions)object).searchSuggestionsList)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.searchSuggestionsList.hashCode();
    }

    @Override
    public String toString() {
        return "SearchSuggestions(searchSuggestionsList=" + this.searchSuggestionsList + ")";
    }
}
