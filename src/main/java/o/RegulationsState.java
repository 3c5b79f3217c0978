/*
 * Models the consent screen's states. The private base constructor keeps subclassing to code that
 * goes through the marker constructor. Loading and Idle carry no data and are shared singletons,
 * while Loaded carries two consent group lists. Loaded compares by content, so observers can tell
 * whether a new state differs from the old one.
 */
package o;

import java.util.List;

import pl.ixvenia.datasource.model.response.consent.GoodieConsentGroupModel;

public abstract class RegulationsState {

    private RegulationsState() {
    }

    public RegulationsState(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * Shared singleton; with no equals override, comparisons against it are by identity.
     */
    public static final class Loading extends RegulationsState {
        public static final RegulationsState.Loading INSTANCE = new RegulationsState.Loading();
        private Loading() {
            super(null);
        }
    }

    public static final class Idle extends RegulationsState {
        public static final RegulationsState.Idle INSTANCE = new RegulationsState.Idle();
        private Idle() {
            super(null);
        }
    }

    public static final class Loaded extends RegulationsState {

        private final List<GoodieConsentGroupModel> importantConsentList;
        private final List<GoodieConsentGroupModel> standardConsentList;

        /**
         * Both lists must be non-null. They are stored as passed, with no copy, so later changes
         * to the caller's lists show through this state.
         */
        public Loaded(List<? extends GoodieConsentGroupModel> importantConsentList, List<? extends GoodieConsentGroupModel> standardConsentList) {
            super(null);
            Intrinsics.checkNotNullParameter(importantConsentList, "");
            Intrinsics.checkNotNullParameter(standardConsentList, "");
            this.importantConsentList = (List<GoodieConsentGroupModel>)importantConsentList;
            this.standardConsentList = (List<GoodieConsentGroupModel>)standardConsentList;
        }

        public final List<GoodieConsentGroupModel> getImportantConsentList() {
            return this.importantConsentList;
        }

        public final List<GoodieConsentGroupModel> getStandardConsentList() {
            return this.standardConsentList;
        }

        @Override
        public boolean equals(Object other) {
            // Two Loaded states are equal only when both lists are equal under
            // Intrinsics.areEqual, and the order of elements counts.
            if (this == other) return true;
            if (!(other instanceof RegulationsState.Loaded)) return false;
            RegulationsState.Loaded loaded = (RegulationsState.Loaded)other;
            if (!Intrinsics.areEqual(this.importantConsentList, loaded.importantConsentList)) return false;
            if (!Intrinsics.areEqual(this.standardConsentList, loaded.standardConsentList)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Mixes the two list hashes with 31, e.g. list hashes 1 and 2 give 1 * 31 + 2 = 33,
            // matching equals since both use the same two lists.
            int result = this.importantConsentList.hashCode();
            result = result * 31 + this.standardConsentList.hashCode();
            return result;
        }

        @Override
        public String toString() {
            return "RegulationsState(importantConsentList=" + this.importantConsentList + ", standardConsentList=" + this.standardConsentList + ")";
        }
    }
}
