/*
 * Replaces the card-front image of an IdVerificationViewState with the held bitmap. It builds a
 * new state through copy and carries over the back image, selfie and verification result. A null
 * bitmap is accepted, which is how ImageTransformPipeline clears this slot.
 */
package o;

import android.graphics.Bitmap;

final class BitmapInSlot0Function extends ArityLambda implements UnaryFunction {
    final Bitmap $bitmap;

    BitmapInSlot0Function(Bitmap bitmap) {
        super(1);
        this.$bitmap = bitmap;
    }

    @Override
    public Object invoke(Object obj) {
        return withBitmap((IdVerificationViewState) obj);
    }

    public final IdVerificationViewState withBitmap(IdVerificationViewState idVerificationViewState) {
        // Rejects a null state before any of its getters are called.
        RuntimeChecks.checkParameterNotNull(idVerificationViewState, "");
        return idVerificationViewState.copy(this.$bitmap, idVerificationViewState.getCardBackImage(), idVerificationViewState.getSelfieImage(), idVerificationViewState.getVerificationResult());
    }
}
