/*
 * Holds one page of search results, mapped by Gson from the JSON keys type, searchItems and name.
 * The equals and hashCode methods both combine name, type and the item list, so pages with
 * matching fields compare equal.
 */
package o;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SearchItemsPage {
    @SerializedName("type")
    private int type;
    @SerializedName("searchItems")
    private List<SearchItem> searchItems;
    @SerializedName("name")
    private String name;

    public final String getName() {
        return this.name;
    }

    public final int getType() {
        return this.type;
    }

    public final List<SearchItem> getSearchItems() {
        return this.searchItems;
    }

    /**
     * A null list is rejected here by checkNotNullParameter, which throws before the field
     * changes.
     */
    public final void setSearchItems(List<SearchItem> list) {
        Intrinsics.checkNotNullParameter(list, "");
        this.searchItems = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchItemsPage)) {
            return false;
        }
        SearchItemsPage page = (SearchItemsPage) obj;
        // The areEqual call treats two null names as equal instead of throwing.
        if (!Intrinsics.areEqual((Object) this.name, (Object) page.name)) {
            return false;
        }
        if (this.type != page.type) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.searchItems, (Object) page.searchItems)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // For example, name "A" (hash 65), type 2 and an empty list (hash 1) give (65*31+2)*31+1 =
        // 62528.
        return (((this.name.hashCode() * 31) + this.type) * 31) + this.searchItems.hashCode();
    }

    public final String toString() {
        return "SearchItemsPage(name=" + this.name + ", type=" + this.type + ", searchItems=" + this.searchItems + ")";
    }
}
