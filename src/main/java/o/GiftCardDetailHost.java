/*
 * Declares what the host of a gift card detail screen must supply: swapping in a fragment,
 * exposing an image transform pipeline and showing three bitmaps.
 */
package o;

import android.graphics.Bitmap;

import androidx.fragment.app.Fragment;

public interface GiftCardDetailHost {
    void replaceFragment(Fragment fragment, boolean addToBackStack);

    ImageTransformPipeline getTransformPipeline();

    void showBitmaps(Bitmap bitmap1, Bitmap bitmap2, Bitmap bitmap3);

    final class DefaultImpls {
        // Applies the default addToBackStack = true when bit 2 of the mask is set.
        public static void replaceFragment(GiftCardDetailHost giftCardDetailHost, Fragment fragment, boolean z, int i, Object obj) {
            // A non-null last argument marks a super call with default arguments, which this path
            // rejects.
            if(obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: replaceFragment");
            }
            // For example, mask 2 forces true even if the caller passed false, while mask 0 keeps
            // the caller's value.
            if((i & 2) != 0) {
                z = true;
            }
            giftCardDetailHost.replaceFragment(fragment, z);
        }
    }
}
