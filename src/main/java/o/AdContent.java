package o;

import android.net.Uri;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeCustomFormatAd;

/** What a custom-format ad shows. */
public final class AdContent {
    private AdContent() {
    }

    /** An ad that is one picture, its "Image" asset. */
    public static final class ImageAd {
        public static final Companion Companion = new Companion();
        private final String imageUrl;

        public ImageAd(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        /** Null when the ad has no picture. */
        public final String getImageUrl() {
            return imageUrl;
        }

        public static final class Companion {
            private Companion() {
            }

            public final ImageAd from(NativeCustomFormatAd ad) {
                NativeAd.Image image = ad.getImage("Image");
                Uri uri = image == null ? null : image.getUri();
                return new ImageAd(uri == null ? null : uri.toString());
            }
        }
    }
}
