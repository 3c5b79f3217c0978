// Thin class over the Facebook SDK's AccessTokenManager (com.facebook, served: facebook-core 13.2.0; final, so held)
// under the release's name app.TokenManager: companion.getInstance hands on to AccessTokenManager.Companion.getInstance
// (it needs the initialized SDK), currentTokenChanged to currentAccessTokenChanged, for app.TokenChangeReceiver
// (CurrentAccessTokenExpirationBroadcastReceiver).
package app;

import com.facebook.AccessTokenManager;

public final class TokenManager {
    public static final Companion companion = new Companion();

    private final AccessTokenManager manager;

    private TokenManager(AccessTokenManager manager) {
        this.manager = manager;
    }

    /** currentAccessTokenChanged */
    public void currentTokenChanged() {
        manager.currentAccessTokenChanged();
    }

    public static final class Companion {
        private Companion() {
        }

        public TokenManager getInstance() {
            return new TokenManager(AccessTokenManager.Companion.getInstance());
        }
    }
}
