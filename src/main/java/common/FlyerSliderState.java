/*
 * Immutable view state for the flyer slider: a required list of page models plus an optional
 * label, configuration id and cashback ad configuration. Equality and hashing use all four fields,
 * so two states built from equal values compare equal and hash alike.
 */
package common;

import java.util.List;

import pl.ixvenia.datasource.model.core.ListItemExtended;
import pl.ixvenia.feature.flyer.model.FlyerSliderPageModel;

public final class FlyerSliderState {
    private final ListItemExtended.AdConfiguration cashbackAd;
    private final List<FlyerSliderPageModel> data;
    private final String label;
    private final String configurationId;

    public FlyerSliderState(List<FlyerSliderPageModel> data, String label, String configurationId, ListItemExtended.AdConfiguration cashbackAd) {
        // Only data is checked here; the other three may be null, which hashCode handles by using
        // zero.
        RuntimeChecks.checkParameter(data, "");
        this.data = data;
        this.label = label;
        this.configurationId = configurationId;
        this.cashbackAd = cashbackAd;
    }

    public final List<FlyerSliderPageModel> getData() {
        return this.data;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getConfigurationId() {
        return this.configurationId;
    }

    public final ListItemExtended.AdConfiguration getCashbackAd() {
        return this.cashbackAd;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlyerSliderState)) {
            return false;
        }
        FlyerSliderState flyerSliderState = (FlyerSliderState) obj;
        // Fields are compared in the same order they are hashed: data, label, configurationId,
        // cashbackAd.
        if (!RuntimeChecks.areEqual(this.data, flyerSliderState.data) || !RuntimeChecks.areEqual((Object) this.label, (Object) flyerSliderState.label) || !RuntimeChecks.areEqual((Object) this.configurationId, (Object) flyerSliderState.configurationId) || !RuntimeChecks.areEqual(this.cashbackAd, flyerSliderState.cashbackAd)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Relies on data being non-null, as the constructor checks.
        int hashCode = this.data.hashCode();
        String label = this.label;
        int labelHash = label == null ? 0 : label.hashCode();
        String configurationId = this.configurationId;
        int configurationIdHash = configurationId == null ? 0 : configurationId.hashCode();
        ListItemExtended.AdConfiguration cashbackAd = this.cashbackAd;
        // A chain with multiplier 31: with a data hash of 1 and every other field null, the result
        // is 1*31*31*31 = 29791.
        return ((((((hashCode * 31) + labelHash) * 31) + configurationIdHash) * 31) + (cashbackAd != null ? cashbackAd.hashCode() : 0));
    }

    @Override
    public String toString() {
        return "FlyerSliderDataViewState(data=" + this.data + "" + this.label + ", configurationId=" + this.configurationId + ", cashbackAd=" + this.cashbackAd + ")";
    }
}
