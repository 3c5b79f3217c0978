/*
 * Immutable holder that pairs an ad configuration with the Ad Manager request built for it, and
 * compares instances by value over both fields. Either field may be null. The no-argument
 * constructor goes through the mask constructor with mask 3, so both fields end up null. equals,
 * hashCode and toString all accept null fields.
 */
package o;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;

import kotlin.jvm.internal.Intrinsics;

import pl.ixvenia.datasource.model.core.ListItemExtended;

public final class AdsInterstitialModel {
    private final ListItemExtended.AdConfiguration ad;
    private final AdManagerAdRequest adRequest;

    public AdsInterstitialModel(final ListItemExtended.AdConfiguration ad, final AdManagerAdRequest adRequest) {
        this.ad = ad;
        this.adRequest = adRequest;
    }

    // Each bit set in mask replaces the matching argument with null.
    public AdsInterstitialModel(final ListItemExtended.AdConfiguration ad, final AdManagerAdRequest adRequest, final int mask, final kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Mask 3 (binary 11) nulls both arguments, and mask 2 keeps ad while nulling only
        // adRequest.
        this((mask & 1) != 0 ? null : ad, (mask & 2) != 0 ? null : adRequest);
    }

    public final ListItemExtended.AdConfiguration getAd() {
        return this.ad;
    }

    public final AdManagerAdRequest getAdRequest() {
        return this.adRequest;
    }

    public AdsInterstitialModel() {
        this(null, null, 3, null);
    }

    @Override
    public boolean equals(final Object o) {
        return this == o || (o instanceof AdsInterstitialModel && Intrinsics.areEqual(this.ad, ((AdsInterstitialModel)o).ad) && Intrinsics.areEqual(this.adRequest, ((AdsInterstitialModel)o).adRequest));
    }

    @Override
    public int hashCode() {
        final ListItemExtended.AdConfiguration ad = this.ad;
        final int n = 0;
        int hashCode;
        if (ad == null) {
            hashCode = 0;
        }
        else {
            hashCode = ad.hashCode();
        }
        final AdManagerAdRequest adRequest = this.adRequest;
        int hashCode2 = n;
        if (adRequest != null) {
            hashCode2 = adRequest.hashCode();
        }
        // A null field adds 0, so an instance with both fields null hashes to 0*31+0 = 0. This
        // agrees with equals, which treats two nulls as equal through Intrinsics.areEqual.
        return hashCode * 31 + hashCode2;
    }

    @Override
    public String toString() {
        return "AdsInterstitialModel(ad=" + this.ad + ", adRequest=" + this.adRequest + ")";
    }
}
