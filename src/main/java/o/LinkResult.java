package o;

import android.content.Intent;

/**
 * The result that the bank link confirmation hands back to the bank link flow (o.UserTokenActivity reads it): where
 * to go next under "go_to", as the action's name.
 */
public final class LinkResult {
    public static final Companion Companion = new Companion();

    private LinkResult() {
    }

    public enum Action {
        LOGIN,
        REGISTER,
        CASHBACK
    }

    public static final class Companion {
        private Companion() {
        }

        public Intent createIntent(Action action) {
            return new Intent().putExtra("go_to", action.name());
        }
    }
}
