/*
 * Immutable holder for one AdManagerAdRequest, built by AdRequestLoader and passed to publish.
 * Equality and hash both come from the wrapped request, so two wrappers match when their requests
 * match.
 */
package o;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;

public final class AdRequestWrapper {
    private final AdManagerAdRequest adManagerAdRequest;

    public AdRequestWrapper(AdManagerAdRequest adManagerAdRequest) {
        Checks.checkParameter(adManagerAdRequest, "");
        this.adManagerAdRequest = adManagerAdRequest;
    }

    public final AdManagerAdRequest adManagerAdRequest() {
        return this.adManagerAdRequest;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdRequestWrapper)) {
            return false;
        }
        return Checks.areEqual(this.adManagerAdRequest, ((AdRequestWrapper) obj).adManagerAdRequest);
    }

    @Override
    public int hashCode() {
        return this.adManagerAdRequest.hashCode();
    }

    @Override
    public String toString() {
        // The printed label is AdManagerPageState, not the class name, so log output reads under
        // that label.
        return "AdManagerPageState(adManagerAdRequest=" + this.adManagerAdRequest + ')';
    }
}
