/*
 * Options builder for Drawable results that sets its extras, either a default set or one given
 * directly or through a sendExtras builder.
 */
package o;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

public final class CallingPackage extends MediaMetadataCompat$Builder<CallingPackage, Drawable> {
    @NonNull
    public CallingPackage defaultBuilder() {
        return fromExtras(new sendExtras.onMessageChannelReady());
    }

    @NonNull
    public CallingPackage fromExtras(@NonNull sendExtras extras) {
        // Hands the extras to the inherited setter of the base options.
        return ICustomTabsCallback(extras);
    }

    @NonNull
    public CallingPackage fromExtras(@NonNull sendExtras.onMessageChannelReady builder) {
        // The builder is turned into extras first, and the result then follows the same path as
        // the direct overload.
        return fromExtras(builder.extraCallbackWithResult());
    }
}
