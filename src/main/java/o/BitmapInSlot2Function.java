package o;

import android.graphics.Bitmap;

final class BitmapInSlot2Function extends ArityLambda implements UnaryFunction {
    final Bitmap $bitmap;

    /**
     * Copies the given non-null state with this bitmap in the third bitmap position.
     * clearThirdBitmap calls this with null.
     */
    public final IdVerificationViewState withBitmap(IdVerificationViewState idVerificationViewState) {
        RuntimeChecks.checkParameterNotNull(idVerificationViewState, "");
        return IdVerificationViewState.copy(idVerificationViewState, null, null, this.$bitmap, null, 11, null);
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
