/*
 * Replaces the card-back image of an IdVerificationViewState with the held bitmap. It builds a new
 * state through copy and carries over the front image, selfie and verification result. A null
 * bitmap is accepted, which is how ImageTransformPipeline clears this slot.
 */
package o;

import android.graphics.Bitmap;

final class BitmapInSlot1Function extends ArityLambda implements UnaryFunction {
    final Bitmap $bitmap;

    BitmapInSlot1Function(Bitmap bitmap) {
        super(1);
        this.$bitmap = bitmap;
    }

    @Override
    public Object invoke(Object obj) {
        return withBitmap((IdVerificationViewState) obj);
    }

    public final IdVerificationViewState withBitmap(IdVerificationViewState idVerificationViewState) {
        RuntimeChecks.checkParameterNotNull(idVerificationViewState, "");
        // The bitmap goes in copy's second argument; the others are read back from the incoming
        // state.
        return idVerificationViewState.copy(idVerificationViewState.getCardFrontImage(), this.$bitmap, idVerificationViewState.getSelfieImage(), idVerificationViewState.getVerificationResult());
    }
}
