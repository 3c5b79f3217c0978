/*
 * Immutable view state that pairs a wrapped list of brand items with a scroll flag. Two instances
 * are equal only when both the wrapper and the flag match, and hashCode combines the same two
 * parts.
 */
package o;

import java.util.List;

import pl.ixvenia.datasource.model.ResponseWrapper;

public final class AllBrandsViewState {

    private final ResponseWrapper<? extends List<BrandItem>> allBrandsData;
    private final boolean isScrollRequired;

    @SuppressWarnings("unchecked")
    public AllBrandsViewState(ResponseWrapper<? extends List<? extends BrandItem>> allBrandsData,
                              boolean isScrollRequired) {
        Checks.checkNotNull(allBrandsData, "");
        // The raw cast lets a list of any BrandItem subtype be stored and then returned by the
        // getter as List<BrandItem>.
        this.allBrandsData = (ResponseWrapper) allBrandsData;
        this.isScrollRequired = isScrollRequired;
    }

    // When bit 2 of mask is set, isScrollRequired falls back to true.
    @SuppressWarnings("unchecked")
    public AllBrandsViewState(ResponseWrapper allBrandsData, boolean isScrollRequired, int mask,
                              ConstructorMarker marker) {
        // With mask 2 the flag becomes true whatever was passed in, and with mask 0 the argument
        // is kept; the marker is never read.
        this(allBrandsData, (mask & 2) != 0 ? true : isScrollRequired);
    }

    public final ResponseWrapper<? extends List<BrandItem>> allBrandsData() {
        return allBrandsData;
    }

    public final boolean isScrollRequired() {
        return isScrollRequired;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof AllBrandsViewState)) {
            return false;
        } else {
            AllBrandsViewState other = (AllBrandsViewState) object;
            if (!Checks.areEqual(this.allBrandsData, other.allBrandsData)) {
                return false;
            } else {
                return this.isScrollRequired == other.isScrollRequired;
            }
        }
    }

    @Override
    public int hashCode() {
        int hash = this.allBrandsData.hashCode();
        int scrollHash = this.isScrollRequired ? 1 : 0;

        // Example: a wrapper hash of 10 with the flag set gives 10 * 31 + 1 = 311.
        return hash * 31 + scrollHash;
    }

    @Override
    public String toString() {
        return "AllBrandsViewState(allBrandsData=" + this.allBrandsData + ", isScrollRequired=" + this.isScrollRequired + ")";
    }
}
