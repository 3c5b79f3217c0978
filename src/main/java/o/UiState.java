/*
 * A closed set of screen states: a loading flag, a gift-card flag, the Idle and Hidden singletons,
 * and a loaded list of DateItem values, plus a Status enum. Subclasses reach the private
 * constructor only through the marker constructor, passing null. The classes that carry a value
 * compare and hash by that value, while Idle and Hidden compare by identity through their single
 * INSTANCE.
 */
package o;

import java.util.List;

public abstract class UiState {

    private UiState() {
    }

    /**
     * The marker is never read; it only sets this constructor apart from the private one.
     */
    public UiState(ConstructorMarker marker) {
        this();
    }

    public static final class ChangeProgressState extends UiState {

        private final boolean isLoading;

        public ChangeProgressState(boolean isLoading) {
            super(null);
            this.isLoading = isLoading;
        }

        public final boolean isLoading() {
            return this.isLoading;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ChangeProgressState)) {
                return false;
            }
            return this.isLoading == ((ChangeProgressState) obj).isLoading;
        }

        /**
         * true hashes to 1 and false to 0, so equal states hash alike.
         */
        public int hashCode() {
            boolean value = this.isLoading;
            if (value) {
                return 1;
            }
            return value ? 1 : 0;
        }

        public String toString() {
            return "ChangeProgressState(isLoading=" + this.isLoading + ')';
        }
    }

    public static final class GiftCardsEnabled extends UiState {

        private final boolean isEnabled;

        public GiftCardsEnabled(boolean isEnabled) {
            super(null);
            this.isEnabled = isEnabled;
        }

        public final boolean isEnabled() {
            return this.isEnabled;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof GiftCardsEnabled)) {
                return false;
            }
            return this.isEnabled == ((GiftCardsEnabled) obj).isEnabled;
        }

        /**
         * true hashes to 1 and false to 0, so equal states hash alike.
         */
        public int hashCode() {
            boolean value = this.isEnabled;
            if (value) {
                return 1;
            }
            return value ? 1 : 0;
        }

        public String toString() {
            // The printed label is IsGiftCardsEnabled, not the class name, which matters when
            // searching logs.
            return "IsGiftCardsEnabled(isEnabled=" + this.isEnabled + ')';
        }
    }

    public static final class Idle extends UiState {

        /**
         * Idle has no equals override, so states are matched against this single instance.
         */
        public static final Idle INSTANCE = new Idle();

        private Idle() {
            super(null);
        }
    }

    public static final class DateLoadedSuccess extends UiState {

        private final List<DateItem> list;

        public DateLoadedSuccess(List<? extends DateItem> list) {
            super(null);
            RuntimeChecks.checkNotNullParameter(list, "");
            // The list is stored as given, so later changes to it by the caller show through
            // getList.
            this.list = (List<DateItem>) list;
        }

        public final List<DateItem> getList() {
            return this.list;
        }


        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DateLoadedSuccess)) {
                return false;
            }
            // Two states are equal when their lists hold equal elements in the same order.
            return RuntimeChecks.areEqual(this.list, ((DateLoadedSuccess) obj).list);
        }

        public int hashCode() {
            // The constructor rejects null, so the list is never null here.
            return this.list.hashCode();
        }

        public String toString() {
            // The printed label is OnDateLoadedSuccess, not the class name.
            return "OnDateLoadedSuccess(list=" + this.list + ')';
        }
    }

    public static final class Hidden extends UiState {
        /**
         * Like Idle, Hidden keeps identity equality and is matched against this instance.
         */
        public static final Hidden INSTANCE = new Hidden();

        private Hidden() {
            super(null);
        }
    }

    /** What a screen shows (RateAppActivity): its progress, its content or its error. */
    public enum Status {
        LOADING,
        CONTENT,
        ERROR
    }
}
