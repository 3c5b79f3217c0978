/*
 * Models four outcomes of looking up a loyalty card for a program: no card registered, a
 * registered card with its id and types, a found ProgramCard, or card not found. Each outcome is a
 * value class with final fields, whose equals, hashCode and toString cover every field. Callers
 * tell outcomes apart by type checks. Constructors reject null arguments through Intrinsics.
 */
package o;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import pl.ixvenia.datasource.model.core.loyalty.LoyaltyCardType;
import pl.ixvenia.datasource.model.core.wallet.ProgramCard;

public abstract class CardLookupResult {

    private CardLookupResult() {}

    /**
     * Subclasses reach the private constructor through this one by passing null for the marker,
     * which is never read.
     */
    public CardLookupResult(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this();
    }

    public static final class NoCardRegistered extends CardLookupResult {

        private final String programId;

        public final String programId() {
            return this.programId;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof NoCardRegistered)) return false;
            NoCardRegistered that = (NoCardRegistered) other;
            // Intrinsics.areEqual compares with equals; programId cannot be null after
            // construction, so no null case arises here.
            if (!Intrinsics.areEqual(this.programId, that.programId)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return this.programId.hashCode();
        }

        @Override
        public String toString() {
            return "NoCardRegistered(programId=" + this.programId + ')';
        }

        public NoCardRegistered(String programId) {
            super(null);
            // Throws on null before the field is set, so programId is never null afterwards.
            Intrinsics.checkNotNullParameter(programId, "");
            this.programId = programId;
        }
    }

    /**
     * Outcome carrying the registered card id and the card types attached to it.
     */
    public static final class HasCardRegistered extends CardLookupResult {

        private final String programId;
        private final String cardId;
        private final List<LoyaltyCardType> cardTypes;

        public final String programId() {
            return this.programId;
        }

        public final String cardId() {
            return this.cardId;
        }

        public final List<LoyaltyCardType> cardTypes() {
            return this.cardTypes;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof HasCardRegistered)) return false;
            HasCardRegistered that = (HasCardRegistered) other;
            if (!Intrinsics.areEqual(this.programId, that.programId)) return false;
            if (!Intrinsics.areEqual(this.cardId, that.cardId)) return false;
            if (!Intrinsics.areEqual(this.cardTypes, that.cardTypes)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Fields are combined in declaration order with multiplier 31, wrapping on int
            // overflow; for field hashes 1, 2 and 3 the result is 31 * (31 * 1 + 2) + 3 = 1026.
            return (31 * (31 * this.programId.hashCode() + this.cardId.hashCode()) + this.cardTypes.hashCode());
        }

        @Override
        public String toString() {
            return "HasCardRegistered(programId=" + this.programId + ", cardId=" + this.cardId + ", cardTypes=" + this.cardTypes + ')';
        }

        public HasCardRegistered(String programId, String cardId, List<? extends LoyaltyCardType> cardTypes) {
            super(null);
            Intrinsics.checkNotNullParameter(programId, "");
            Intrinsics.checkNotNullParameter(cardId, "");
            Intrinsics.checkNotNullParameter(cardTypes, "");
            this.programId = programId;
            this.cardId = cardId;
            // The caller's list reference is kept as given, not copied, so later changes to that
            // list show through cardTypes and alter equals and hashCode.
            this.cardTypes = (List<LoyaltyCardType>) cardTypes;
        }
    }

    /**
     * Outcome carrying the ProgramCard itself; programId is read only by equals, hashCode and
     * toString.
     */
    public static final class CardFound extends CardLookupResult {

        private final String programId;
        private final ProgramCard card;

        public final ProgramCard card() {
            return this.card;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof CardFound)) return false;
            CardFound that = (CardFound) other;
            if (!Intrinsics.areEqual(this.programId, that.programId)) return false;
            if (!Intrinsics.areEqual(this.card, that.card)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // For programId hash 2 and card hash 5 this gives 31 * 2 + 5 = 67.
            return (31 * this.programId.hashCode() + this.card.hashCode());
        }

        @Override
        public String toString() {
            return "CardFound(programId=" + this.programId + ", card=" + this.card + ')';
        }

        public CardFound(String programId, ProgramCard card) {
            super(null);
            Intrinsics.checkNotNullParameter(programId, "");
            Intrinsics.checkNotNullParameter(card, "");
            this.programId = programId;
            this.card = card;
        }
    }

    /**
     * Same shape as NoCardRegistered but a distinct type, so the two never compare equal even with
     * the same programId.
     */
    public static final class CardNotFound extends CardLookupResult {

        private final String programId;

        public final String programId() {
            return this.programId;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof CardNotFound)) return false;
            CardNotFound that = (CardNotFound) other;
            if (!Intrinsics.areEqual(this.programId, that.programId)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return this.programId.hashCode();
        }

        @Override
        public String toString() {
            return "CardNotFound(programId=" + this.programId + ')';
        }

        public CardNotFound(String programId) {
            super(null);
            Intrinsics.checkNotNullParameter(programId, "");
            this.programId = programId;
        }
    }
}
