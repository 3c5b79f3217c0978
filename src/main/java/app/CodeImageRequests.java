package app;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestBuilder;

/**
 * The image request of a coupon's code (QR or barcode).
 */
public final class CodeImageRequests {

    private CodeImageRequests() {
    }

    /** Fits the whole code into the view, uncropped, so that it stays readable. */
    public static RequestBuilder<Drawable> configure(RequestBuilder<Drawable> request) {
        return request.fitCenter();
    }
}
