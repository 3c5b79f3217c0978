/*
 * Immutable holder for one optional ad request, with value equality, so two states carrying equal
 * requests, or both carrying none, count as the same state.
 */
package o;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import kotlin.jvm.internal.Intrinsics;

public final class CashbackConditionsViewState {
    private final AdManagerAdRequest adRequest;

    public CashbackConditionsViewState(final AdManagerAdRequest adManagerAdRequest) {
        adRequest = adManagerAdRequest;
    }

    /**
     * Bit 0 of n marks the argument as defaulted: with n = 1 the passed request is ignored and
     * null is stored, while n = 0 keeps it.
     */
    public CashbackConditionsViewState(final AdManagerAdRequest adManagerAdRequest, final int n,
                                       final kotlin.jvm.internal.DefaultConstructorMarker dx) {
        this((n & 0x1) != 0x0 ? null : adManagerAdRequest);
    }

    public final AdManagerAdRequest getAdRequest() {
        return adRequest;
    }

    /**
     * Goes through the defaulting constructor with n = 1, so the state starts with no ad request.
     */
    public CashbackConditionsViewState() {
        this(null, 0x1, null);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CashbackConditionsViewState)) {
            return false;
        }
        final CashbackConditionsViewState dx = (CashbackConditionsViewState) o;
        return Intrinsics.areEqual(adRequest, dx.adRequest);
    }

    @Override
    public int hashCode() {
        // A null request hashes to 0, which matches equals treating two null requests as equal.
        return (adRequest == null) ? 0 : adRequest.hashCode();
    }

    @Override
    public String toString() {
        return "CashbackConditionsViewModelViewState(adRequest=" + adRequest + ')';
    }
}
