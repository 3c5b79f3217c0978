/*
 * Replaces the selfie image of an IdVerificationViewState with the held bitmap. It builds a new
 * state through copy and carries over both card images and the verification result. A null bitmap
 * is accepted, which is how ImageTransformPipeline clears this slot.
 */
package o;

import android.graphics.Bitmap;

final class BitmapInSlot2Function extends ArityLambda implements UnaryFunction {
    final Bitmap $bitmap;

    public final IdVerificationViewState withBitmap(IdVerificationViewState idVerificationViewState) {
        RuntimeChecks.checkParameterNotNull(idVerificationViewState, "");
        // The bitmap goes in copy's third argument, the selfie slot.
        return idVerificationViewState.copy(idVerificationViewState.getCardFrontImage(), idVerificationViewState.getCardBackImage(), this.$bitmap, idVerificationViewState.getVerificationResult());
    }

    BitmapInSlot2Function(Bitmap bitmap) {
        super(1);
        this.$bitmap = bitmap;
    }

    @Override
    public Object invoke(Object obj) {
        return withBitmap((IdVerificationViewState) obj);
    }
}
