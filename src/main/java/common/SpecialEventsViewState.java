/*
 * Immutable view state pairing the special event list items with an Ad Manager ad request, with
 * value equality over both fields.
 */
package common;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;

import java.util.List;

import pl.ixvenia.datasource.model.core.ListItemExtended;
import pl.ixvenia.datasource.model.core.SpecialEventItem;

public final class SpecialEventsViewState {
    private final AdManagerAdRequest adManagerAdRequest;
    private final List<ListItemExtended<SpecialEventItem>> data;

    public SpecialEventsViewState(List<ListItemExtended<SpecialEventItem>> data, AdManagerAdRequest adManagerAdRequest) {
        // Both fields are checked, so hashCode and toString use them without null guards.
        RuntimeChecks.checkParameter(data, "");
        RuntimeChecks.checkParameter(adManagerAdRequest, "");
        this.data = data;
        this.adManagerAdRequest = adManagerAdRequest;
    }

    public final List<ListItemExtended<SpecialEventItem>> getData() {
        return this.data;
    }

    public final AdManagerAdRequest getAdManagerAdRequest() {
        return this.adManagerAdRequest;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpecialEventsViewState)) {
            return false;
        }
        SpecialEventsViewState specialEventsViewState = (SpecialEventsViewState) obj;
        // Compares data first and the ad request second; both must match.
        if (!RuntimeChecks.areEqual(this.data, specialEventsViewState.data) || !RuntimeChecks.areEqual(this.adManagerAdRequest, specialEventsViewState.adManagerAdRequest)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The data hash weighted by 31 plus the request hash, e.g. hashes 2 and 5 give 67.
        return (this.data.hashCode() * 31) + this.adManagerAdRequest.hashCode();
    }

    @Override
    public String toString() {
        return "SpecialEventsViewState(data=" + this.data + ", adManagerAdRequest=" + this.adManagerAdRequest + ")";
    }
}
