/*
 * Immutable screen state that pairs the program list response with a flag asking the screen to
 * scroll to the top. Equality and hashing cover both fields.
 */
package o;

import java.util.List;

import pl.ixvenia.datasource.model.ResponseWrapper;

public final class AvailableProgramsViewState {

    private final ResponseWrapper<List<ListItem>> programsList;
    private final boolean shouldScrollToTop;

    public AvailableProgramsViewState(ResponseWrapper<List<ListItem>> responseWrapper, boolean shouldScrollToTop) {
        // The wrapper is checked before storing because hashCode dereferences it without a null
        // test.
        NullChecks.checkParameter(responseWrapper, "");
        this.programsList = responseWrapper;
        this.shouldScrollToTop = shouldScrollToTop;
    }

    // Bit 2 of the mask makes shouldScrollToTop default to true.
    public AvailableProgramsViewState(ResponseWrapper responseWrapper, boolean shouldScrollToTop, int mask, DefaultsMarker marker) {
        // Example: mask 2 with false yields true, while mask 0 keeps the passed flag. The marker
        // argument is not read.
        this(responseWrapper, (mask & 2) != 0 ? true : shouldScrollToTop);
    }

    public final ResponseWrapper<List<ListItem>> getProgramsList() {
        return this.programsList;
    }

    public final boolean shouldScrollToTop() {
        return this.shouldScrollToTop;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AvailableProgramsViewState)) {
            return false;
        }
        AvailableProgramsViewState availableProgramsViewState = (AvailableProgramsViewState) other;
        // The wrappers are compared through NullChecks.areEqual first; the flag is compared only
        // if they match.
        if (!NullChecks.areEqual(this.programsList, availableProgramsViewState.programsList)) {
            return false;
        }
        return this.shouldScrollToTop == availableProgramsViewState.shouldScrollToTop;
    }

    public int hashCode() {
        // Example: wrapper hash 10 with the flag true gives 10*31+1 = 311; with false it gives
        // 310.
        int hashCode = this.programsList.hashCode();
        boolean scroll = this.shouldScrollToTop;
        int i = scroll ? 1 : 0;
        if (scroll) {
            i = 1;
        }
        return (hashCode * 31) + i;
    }

    public String toString() {
        return "AvailableProgramsViewState(programsList=" + this.programsList + ", shouldScrollToTop=" + this.shouldScrollToTop + ")";
    }
}
