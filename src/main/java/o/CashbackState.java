/*
 * Closed set of seven states for the cashback widget, ranging from loading and failure to a brand
 * list, a dashboard and an amount summary. Each state is an immutable holder of the values its
 * view needs. Empty and Loading carry no values, and each exists as a single instance.
 */
package o;

import java.util.List;

import pl.ixvenia.datasource.model.core.Brand;

/** What the cashback widget shows (CashbackDashboardInteractor.observeState). */
public abstract class CashbackState {

    /**
     * Private, so only the nested classes here can extend it, and those seven are every state a
     * caller must handle.
     */
    private CashbackState() {
    }

    public static final class Empty extends CashbackState {
        /**
         * The only instance, since the constructor is private; compare with == or instanceof.
         */
        public static final Empty INSTANCE = new Empty();

        private Empty() {
        }
    }

    public static final class Message extends CashbackState {
        private final String message;

        /**
         * No class here overrides equals, so two states with the same values are unequal unless
         * they are the same object.
         */
        public Message(String message) {
            this.message = message;
        }

        public final String getMessage() {
            return message;
        }
    }

    public static final class Brands extends CashbackState {
        private final List<Brand> brands;
        private final String emptyMessage;

        public Brands(List<Brand> brands, String emptyMessage) {
            // Keeps the caller's list itself rather than a copy, so later changes to that list
            // show in this state.
            this.brands = brands;
            this.emptyMessage = emptyMessage;
        }

        public final List<Brand> getBrands() {
            return brands;
        }

        public final String getEmptyMessage() {
            return emptyMessage;
        }
    }

    public static final class Dashboard extends CashbackState {
        private final int scaleThreshold;
        private final boolean hasNewTransactions;
        private final double pendingAmount;
        private final double approvedAmount;
        private final boolean showIntro;

        /**
         * Parameter order is threshold, flag, pending, approved, flag. Pending and approved are
         * both double, so swapping them still compiles.
         */
        public Dashboard(int scaleThreshold, boolean hasNewTransactions, double pendingAmount, double approvedAmount, boolean showIntro) {
            this.scaleThreshold = scaleThreshold;
            this.hasNewTransactions = hasNewTransactions;
            this.pendingAmount = pendingAmount;
            this.approvedAmount = approvedAmount;
            this.showIntro = showIntro;
        }

        public final int getScaleThreshold() {
            return scaleThreshold;
        }

        public final boolean getHasNewTransactions() {
            return hasNewTransactions;
        }

        public final double getPendingAmount() {
            return pendingAmount;
        }

        public final double getApprovedAmount() {
            return approvedAmount;
        }

        public final boolean getShowIntro() {
            return showIntro;
        }
    }

    /** The user's cashback amounts, as the widget's summary shows them. */
    public static final class Summary extends CashbackState {
        private final double total;
        private final double pending;
        private final double confirmed;
        private final double paid;
        private final double available;

        /**
         * Five double amounts in a row, and nothing checks that they add up, for example that
         * total equals pending plus confirmed plus paid. As doubles they also round: 0.1 + 0.2
         * gives 0.30000000000000004.
         */
        public Summary(double total, double pending, double confirmed, double paid, double available) {
            this.total = total;
            this.pending = pending;
            this.confirmed = confirmed;
            this.paid = paid;
            this.available = available;
        }

        public final double getTotal() {
            return total;
        }

        public final double getPending() {
            return pending;
        }

        public final double getConfirmed() {
            return confirmed;
        }

        public final double getPaid() {
            return paid;
        }

        public final double getAvailable() {
            return available;
        }
    }

    public static final class Failure extends CashbackState {
        private final Throwable error;

        /**
         * The error is kept as given, including null.
         */
        public Failure(Throwable error) {
            this.error = error;
        }

        public final Throwable getError() {
            return error;
        }
    }

    public static final class Loading extends CashbackState {
        public static final Loading INSTANCE = new Loading();

        private Loading() {
        }
    }
}
