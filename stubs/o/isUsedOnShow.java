// Stands in for Koin's container (org.koin.core.Koin) under the app's name: holds the real one (the
// served class is final).
package o;

import org.koin.core.Koin;

public final class isUsedOnShow {
    private final Koin koin;

    public isUsedOnShow(Koin koin) {
        this.koin = koin;
    }

    /** getScopeRegistry() */
    public evaluate onMessageChannelReady() {
        return new evaluate(koin.getScopeRegistry());
    }
}
