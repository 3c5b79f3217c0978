package o;

import android.content.Intent;

import pl.ixvenia.datasource.model.response.MilleUser;

/**
 * The result that the bank (VAS) screens hand back to the bank link flow (o.UserTokenActivity reads it): where to go
 * next under "go_to", as the type's name, and the bank user under "user" when there is one.
 */
public final class ResultIntents {
    public static final Companion Companion = new Companion();

    private ResultIntents() {
    }

    public enum Type {
        ONBOARDING,
        CASHBACK
    }

    public static final class Companion {
        private Companion() {
        }

        /** Mask bit 2 drops the user. */
        public static Intent create(Companion companion, Type type, MilleUser user, int mask, Object marker) {
            return companion.create(type, (mask & 2) != 0 ? null : user);
        }

        public final Intent create(Type type, MilleUser user) {
            Intent intent = new Intent();
            if (user != null) {
                intent.putExtra("user", user);
            }
            intent.putExtra("go_to", type.name());
            return intent;
        }
    }
}
