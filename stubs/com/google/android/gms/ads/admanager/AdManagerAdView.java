// Stand-in: Google Mobile Ads' AdManagerAdView (not served here); an empty view that never loads an ad.
package com.google.android.gms.ads.admanager;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;

/**
 * Here loadAd, setAdSizes and setAdListener do nothing; the real view loads ads.
 */
public class AdManagerAdView extends FrameLayout {
    private String adUnitId;

    public AdManagerAdView(Context context) {
        super(context);
    }

    public AdManagerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdSizes(AdSize... adSizes) {
    }

    public void setAdListener(AdListener adListener) {
    }

    public void loadAd(AdManagerAdRequest request) {
    }
}
