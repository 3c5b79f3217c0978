/*
 * Consent-screen states form a small family. Initial is a stateless singleton, and
 * RegulationsState carries an important and a standard list of consent groups. Both subclasses
 * reach the private constructor through the marker constructor by passing null.
 */
package o;

import java.util.List;

import pl.ixvenia.datasource.model.response.consent.GoodieConsentGroupModel;

public abstract class ConsentState {
    /**
     * The marker is ignored; it only gives a public signature that forwards to the private
     * constructor.
     */
    public ConsentState(ConstructorMarker marker) {
        this();
    }

    private ConsentState() {
    }

    public static final class Initial extends ConsentState {
        /**
         * This is the single shared instance. Initial keeps the inherited identity equals, so
         * state checks can compare against INSTANCE.
         */
        public static final Initial INSTANCE = new Initial();

        private Initial() {
            super(null);
        }
    }

    public static final class RegulationsState extends ConsentState {
        private final List<GoodieConsentGroupModel> importantConsentList;
        private final List<GoodieConsentGroupModel> standardConsentList;

        /**
         * Both lists must be non-null. They are stored as references without copying, so changes
         * the caller makes afterwards show through this state.
         */
        public RegulationsState(List<? extends GoodieConsentGroupModel> list, List<? extends GoodieConsentGroupModel> list2) {
            super(null);
            Checks.checkParameter(list, "");
            Checks.checkParameter(list2, "");
            this.importantConsentList = (List<GoodieConsentGroupModel>) list;
            this.standardConsentList = (List<GoodieConsentGroupModel>) list2;
        }

        public final List<GoodieConsentGroupModel> importantConsentList() {
            return this.importantConsentList;
        }

        public final List<GoodieConsentGroupModel> standardConsentList() {
            return this.standardConsentList;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RegulationsState)) {
                return false;
            }
            RegulationsState regulationsState = (RegulationsState) obj;
            if (!Checks.areEqual(this.importantConsentList, regulationsState.importantConsentList)) {
                return false;
            }
            return Checks.areEqual(this.standardConsentList, regulationsState.standardConsentList);
        }

        @Override
        public int hashCode() {
            // List order in the hash matters. For example, list hashes 2 and 5 give 2*31+5 = 67,
            // while swapping the lists gives 5*31+2 = 157.
            return (this.importantConsentList.hashCode() * 31) + this.standardConsentList.hashCode();
        }

        @Override
        public String toString() {
            return "RegulationsState(importantConsentList=" + this.importantConsentList + ", standardConsentList=" + this.standardConsentList + ')';
        }
    }
}
