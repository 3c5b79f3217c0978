package o;

import java.util.List;

import pl.ixvenia.datasource.model.response.User;

/**
 * What the wallet shows (WalletCardsProvider.getContentState): loading the user's recent cards,
 * loading the programs nearby, or both lists with the user they were loaded for.
 */
public abstract class WalletContentState {
    private WalletContentState() {
    }

    public static final class LoadingRecent extends WalletContentState {
        public static final LoadingRecent INSTANCE = new LoadingRecent();
    }

    public static final class LoadingNearby extends WalletContentState {
        public static final LoadingNearby INSTANCE = new LoadingNearby();
    }

    public static final class Loaded extends WalletContentState {
        private final List<?> recentCards;
        private final List<?> nearbyCards;
        private final User user;

        public Loaded(List<?> recentCards, List<?> nearbyCards, User user) {
            this.recentCards = recentCards;
            this.nearbyCards = nearbyCards;
            this.user = user;
        }
    }
}
