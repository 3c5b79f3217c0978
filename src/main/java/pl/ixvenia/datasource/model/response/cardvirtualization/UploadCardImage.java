/*
 * Holds one card image upload as raw bytes, an optional UserCommunication and the side of the card
 * the image shows. All three fields are final and are set only in the constructor.
 */
package pl.ixvenia.datasource.model.response.cardvirtualization;

import kotlin.jvm.internal.Intrinsics;
import pl.ixvenia.datasource.model.legacy.output.UserCommunication;

public final class UploadCardImage {
    /**
     * The array is stored as passed, not copied, so later writes by the caller show through
     * getBitmap.
     */
    private final byte[] bitmap;
    private final UserCommunication userCommunication;
    private final VirtualizationCardImageType cardPhotoType;

    public UploadCardImage(byte[] bArr, UserCommunication userCommunication, VirtualizationCardImageType virtualizationCardImageType) {
        Intrinsics.checkNotNullParameter(bArr, "");
        // A null image type is rejected, so getCardPhotoType never returns null.
        Intrinsics.checkNotNullParameter(virtualizationCardImageType, "");
        this.bitmap = bArr;
        // userCommunication is the only argument not passed to Intrinsics.checkNotNullParameter
        // first.
        this.userCommunication = userCommunication;
        this.cardPhotoType = virtualizationCardImageType;
    }

    public final byte[] getBitmap() {
        return this.bitmap;
    }

    public final VirtualizationCardImageType getCardPhotoType() {
        return this.cardPhotoType;
    }

    public final UserCommunication getUserCommunication() {
        return this.userCommunication;
    }
}
