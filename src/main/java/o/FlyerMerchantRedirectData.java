/*
 * Immutable value object that holds a campaign id, a redirect URL, a cashback-compatibility flag,
 * a flyer page and an optional cashback ad. Its equals, hashCode and toString work field by field,
 * so two instances with equal fields compare equal and hash alike, for example as map keys.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import pl.ixvenia.datasource.model.core.ListItemExtended;
import pl.ixvenia.feature.flyer.model.FlyerSliderPageModel;

public final class FlyerMerchantRedirectData {
    private final String campaignId;
    private final String redirectUrl;
    private final boolean isUrlCompatibleWithCashback;
    private final FlyerSliderPageModel flyer;
    private final ListItemExtended.AdConfiguration cashbackAd;

    /**
     * campaignId, redirectUrl and flyer must be non-null or the checks throw, while cashbackAd may
     * be null.
     */
    public FlyerMerchantRedirectData(String campaignId, String redirectUrl, boolean isUrlCompatibleWithCashback, FlyerSliderPageModel flyer, ListItemExtended.AdConfiguration cashbackAd) {
        Intrinsics.checkNotNullParameter(campaignId, "");
        Intrinsics.checkNotNullParameter(redirectUrl, "");
        Intrinsics.checkNotNullParameter(flyer, "");
        this.campaignId = campaignId;
        this.redirectUrl = redirectUrl;
        this.isUrlCompatibleWithCashback = isUrlCompatibleWithCashback;
        this.flyer = flyer;
        this.cashbackAd = cashbackAd;
    }

    public final String getCampaignId() {
        return this.campaignId;
    }

    public final String getRedirectUrl() {
        return this.redirectUrl;
    }

    public final boolean isUrlCompatibleWithCashback() {
        return this.isUrlCompatibleWithCashback;
    }

    public final FlyerSliderPageModel getFlyer() {
        return this.flyer;
    }

    public final ListItemExtended.AdConfiguration getCashbackAd() {
        return this.cashbackAd;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlyerMerchantRedirectData)) {
            return false;
        }
        FlyerMerchantRedirectData flyerMerchantRedirectData = (FlyerMerchantRedirectData) obj;
        // All five fields are compared. Intrinsics.areEqual treats two nulls as equal, which
        // matters only for cashbackAd, the one nullable field.
        if (!Intrinsics.areEqual(this.campaignId, flyerMerchantRedirectData.campaignId) || !Intrinsics.areEqual(this.redirectUrl, flyerMerchantRedirectData.redirectUrl) || this.isUrlCompatibleWithCashback != flyerMerchantRedirectData.isUrlCompatibleWithCashback || !Intrinsics.areEqual(this.flyer, flyerMerchantRedirectData.flyer) || !Intrinsics.areEqual(this.cashbackAd, flyerMerchantRedirectData.cashbackAd)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, counting the flag as 1 or 0
        // and a null ad as 0, which keeps it consistent with equals. For example, field hashes 1
        // and 2, flag true, 3 and a null ad give ((1*31+2)*31+1)*31+3 = 31747, then 31747*31+0 =
        // 984157. Large values wrap around in int arithmetic.
        int hashCode = ((this.campaignId.hashCode() * 31) + this.redirectUrl.hashCode()) * 31;
        boolean compatible = this.isUrlCompatibleWithCashback;
        int i = compatible ? 1 : 0;
        int hashCode2 = (((hashCode + i) * 31) + this.flyer.hashCode()) * 31;
        ListItemExtended.AdConfiguration adConfiguration = this.cashbackAd;
        return hashCode2 + (adConfiguration == null ? 0 : adConfiguration.hashCode());
    }

    public String toString() {
        // Lists every field by name, and an absent cashbackAd prints as null.
        return "FlyerMerchantRedirectData(campaignId=" + this.campaignId + ", redirectUrl=" + this.redirectUrl + ", isUrlCompatibleWithCashback=" + this.isUrlCompatibleWithCashback + ", flyer=" + this.flyer + ", cashbackAd=" + this.cashbackAd + ")";
    }
}
