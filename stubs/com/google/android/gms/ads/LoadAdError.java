// Stand-in: Google Mobile Ads' LoadAdError (not served here): the error an ad load reports.
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
