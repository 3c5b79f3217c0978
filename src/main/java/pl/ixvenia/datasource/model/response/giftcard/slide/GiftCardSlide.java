/*
 * Abstract Parcelable base for gift card slides, which leaves parceling to its subclasses.
 */
package pl.ixvenia.datasource.model.response.giftcard.slide;

import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class GiftCardSlide implements Parcelable {
    protected GiftCardSlide() {
    }

    /**
     * The marker argument is ignored, and the constructor just delegates to the no-argument one.
     */
    public GiftCardSlide(DefaultConstructorMarker config) {
        this();
    }
}
