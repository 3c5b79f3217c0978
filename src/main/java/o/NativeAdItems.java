/*
 * Maps a custom-format native ad into an immutable value holding a headline, a caption and a main
 * image URI string. Item.FACTORY.create reads the ad's "Heading" and "Text2" text assets and its
 * "Image" asset, turns a missing headline into "" and a missing caption or image into null, and
 * builds the Item. Items compare and hash by all three fields. The public Factory and Companion
 * constructors taking a ConstructorMarker only forward to their private no-argument constructors.
 */
package o;

import android.net.Uri;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeCustomFormatAd;

public final class NativeAdItems {

    public static final Companion COMPANION = new Companion(null);

    public static final class Item {
        public static final Factory FACTORY = new Factory(null);
        private final String headline;
        private final String caption;

        public final String getMainImage() {
            return this.mainImage;
        }

        private final String mainImage;

        /**
         * The headline must be non-null; caption and mainImage may be null, which equals and
         * hashCode handle.
         */
        public Item(final String headline, final String caption, final String mainImage) {
            Checks.checkParameterNotNull(headline, "");
            this.headline = headline;
            this.caption = caption;
            this.mainImage = mainImage;
        }

        public final String getHeadline() {
            return this.headline;
        }

        public final String getCaption() {
            return this.caption;
        }

        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Item)) {
                return false;
            }
            final Item item = (Item) other;
            return Checks.areEqual((Object) this.headline, (Object) item.headline) && Checks.areEqual((Object) this.caption, (Object) item.caption) && Checks.areEqual((Object) this.mainImage, (Object) item.mainImage);
        }

        /**
         * Consistent with equals; null fields hash as 0, so a headline hash h with a null caption
         * and image gives (h * 31 + 0) * 31 + 0 = 961 * h.
         */
        @Override
        public int hashCode() {
            int result = this.headline.hashCode() * 31;
            final String caption = this.caption;
            int hashCode;
            if (caption == null) {
                hashCode = 0;
            } else {
                hashCode = caption.hashCode();
            }
            final String mainImage = this.mainImage;
            return (result + hashCode) * 31 + (mainImage != null ? mainImage.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "Item(headline=" + this.headline + ", caption=" + this.caption + ", mainImage=" + this.mainImage + ')';
        }

        public static final class Factory {
            private Factory() {}

            public Factory(final ConstructorMarker marker) {
                this();
            }

            public final Item create(final NativeCustomFormatAd ad) {
                Checks.checkParameterNotNull(ad, "");
                // getText returns null when the ad has no such asset, leaving the headline as "".
                final CharSequence text = ad.getText("Heading");
                String headline = "";
                if (text != null) {
                    final String textString = text.toString();
                    if (textString != null) {
                        headline = textString;
                    }
                }
                final CharSequence text2 = ad.getText("Text2");
                final NativeAd.Image image = ad.getImage("Image");
                String mainImage;
                if (image != null) {
                    // An image asset without a URI still yields a null mainImage.
                    final Uri uri = image.getUri();
                    if (uri != null) {
                        mainImage = uri.toString();
                    } else {
                        mainImage = null;
                    }
                } else {
                    mainImage = null;
                }
                return new Item(headline, (text2 != null) ? text2.toString() : null, mainImage);
            }
        }
    }

    public static final class Companion {
        private Companion() {}

        public Companion(final ConstructorMarker marker) {
            this();
        }
    }
}
