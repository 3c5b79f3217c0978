/*
 * Models a screen's content as one of three states: the shared Empty and Loading singletons, or a
 * Loaded value that carries cards, suggested programs and a guest-account flag. Subclasses call
 * the public ConstructorMarker constructor with null, and it delegates to the private no-argument
 * one. Loaded gives value semantics through equals, hashCode and toString over all three fields.
 */
package o;

import java.util.List;

import pl.ixvenia.datasource.model.core.wallet.Card;
import pl.ixvenia.datasource.model.core.wallet.SuggestedProgram;

public abstract class ContentState {
    private ContentState() {
    }

    public ContentState(ConstructorMarker marker) {
        this();
    }

    public static final class Empty extends ContentState {
        public static final Empty INSTANCE = new Empty();

        private Empty() {
            super(null);
        }
    }

    public static final class Loading extends ContentState {
        public static final Loading INSTANCE = new Loading();

        private Loading() {
            super(null);
        }
    }

    /**
     * The only state that carries data; two Loaded values with equal lists and the same flag are
     * interchangeable.
     */
    public static final class Loaded extends ContentState {
        private final boolean isGuestAccount;

        public final List<Card> cards() {
            return this.cards;
        }

        public final List<SuggestedProgram> suggestedPrograms() {
            return this.suggestedPrograms;
        }

        public final boolean isGuestAccount() {
            return this.isGuestAccount;
        }

        private final List<Card> cards;
        private final List<SuggestedProgram> suggestedPrograms;

        public Loaded(List<? extends Card> cards, List<SuggestedProgram> suggestedPrograms, boolean isGuestAccount) {
            super(null);
            Checks.checkParameter(cards, "");
            Checks.checkParameter(suggestedPrograms, "");
            // The cast narrows the wildcard list type; the list reference is stored as given and
            // is not copied.
            this.cards = (List<Card>) cards;
            this.suggestedPrograms = suggestedPrograms;
            this.isGuestAccount = isGuestAccount;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Loaded)) {
                return false;
            }
            Loaded loaded = (Loaded) obj;
            // The double negations reduce to this: equal only when both list pairs compare equal
            // through Checks.areEqual and the guest flags match.
            if (!(!Checks.areEqual(this.cards, loaded.cards)) && !(!Checks.areEqual(this.suggestedPrograms, loaded.suggestedPrograms)) && this.isGuestAccount == loaded.isGuestAccount) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            int cardsHash = this.cards.hashCode();
            int programsHash = this.suggestedPrograms.hashCode();
            int guestFlag = this.isGuestAccount ? 1 : 0;
            // Fields are folded with multiplier 31. For example, cardsHash 1, programsHash 2 and a
            // guest account give (1*31+2)*31+1 = 1024; large hashes wrap around silently in int
            // arithmetic.
            return (((cardsHash * 31) + programsHash) * 31) + guestFlag;
        }

        public String toString() {
            return "ContentState(cards=" + this.cards + ", suggestedPrograms=" + this.suggestedPrograms + ", isGuestAccount=" + this.isGuestAccount + ")";
        }
    }
}
