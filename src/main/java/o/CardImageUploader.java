/*
 * Loads a virtual card's details into one LiveData and uploads a bitmap as that card's image into
 * another. `upload` first posts a loading state, then compresses the bitmap to JPEG bytes on
 * RxJava's computation scheduler. It wraps the bytes in an `image/jpeg` request body and sends
 * them with the card id read from the current `cardDetails` value. It pairs the server output with
 * the same bytes and, on the Android main thread scheduler, posts success or error to
 * `uploadResult`. `loadCardDetails` should have filled `cardDetails` before `upload` runs;
 * otherwise the card id sent is null.
 */
package o;

import android.graphics.Bitmap;

import androidx.lifecycle.MutableLiveData;

import java.io.ByteArrayOutputStream;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.IntrinsicsBridge;

import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.response.cardvirtualization.CustomVirtualCardModel;
import pl.ixvenia.datasource.model.response.cardvirtualization.UploadCardImage;
import pl.ixvenia.datasource.model.response.cardvirtualization.VirtualizationCardImageType;
import pl.ixvenia.datasource.model.response.cardvirtualization.VirtualizationCardImageUploadOutput;
import pl.ixvenia.datasource.model.response.output.BaseDataOutput;
import pl.ixvenia.datasource.repository.GoodieService;

public final class CardImageUploader extends resetChangedAfterNestedScroll {
    /**
     * Must stay in step with `format` below, since the request body labels the bytes that `format`
     * produces.
     */
    private final String mimeType = "image/jpeg";
    /**
     * Passed to `Bitmap.compress`, which takes a JPEG quality from 0 to 100.
     */
    private final int quality = 90;

    private final Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
    /**
     * Filled by `loadCardDetails` and read again inside `upload` to find the card id.
     */
    private final MutableLiveData<ResponseWrapper<BaseDataOutput<CustomVirtualCardModel>>> cardDetails
            = new MutableLiveData<>();
    private MutableLiveData<ResponseWrapper<UploadCardImage>> uploadResult = new MutableLiveData<>();

    public final MutableLiveData<ResponseWrapper<BaseDataOutput<CustomVirtualCardModel>>> getCardDetails() {
        return cardDetails;
    }

    public final MutableLiveData<ResponseWrapper<UploadCardImage>> getUploadResult() {
        return uploadResult;
    }

    /**
     * Hands the details request and the target LiveData to a shared helper, which delivers the
     * response into `cardDetails`.
     */
    public final void loadCardDetails(String cardId) {
        resetChangedAfterNestedScroll.extraCallback(
                this,
                extraCallbackWithResult().getCustomVirtualCardDetails(cardId),
                cardDetails,
                null,
                null,
                12,
                null
        );
    }

    /**
     * Both arguments must be non-null. The result arrives later through `uploadResult`, never as a
     * return value.
     */
    public final void upload(Bitmap bitmap, VirtualizationCardImageType imageType) {
        Intrinsics.checkNotNullParameter(bitmap, "");
        Intrinsics.checkNotNullParameter(imageType, "");
        // Set synchronously, so observers see loading before any compression or network work
        // starts.
        uploadResult.setValue(ResponseWrapper.Companion.loading(null));

        CardImageUploader uploader = this;
        // Compression sits inside a lambda, so it runs as part of the chain and not at this call.
        setContentPadding prepareImageData
                = setContentPadding.extraCallbackWithResult(() -> toJpegBytes(bitmap, uploader));
        Intrinsics.checkNotNullExpressionValue(prepareImageData, "");

        // Compression, then upload, then delivery on the main thread, where it is valid to call
        // `setValue` on LiveData.
        extraCallback_3.ICustomTabsCallback(prepareImageData
                .extraCallbackWithResult(io.reactivex.schedulers.Schedulers.computation())
                .extraCallbackWithResult(imageBytes ->
                        uploadCardImage(uploader, imageType, (byte[]) imageBytes))
                .onMessageChannelReady(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .extraCallback(output ->
                        onUploadSuccess(uploader, imageType, (getFinalY) output),
                        throwable -> onUploadError(uploader, (Throwable) throwable)));
    }

    /**
     * Writes the bitmap into an in-memory stream and returns the whole compressed byte array.
     */
    private static final byte[] toJpegBytes(Bitmap bitmap, CardImageUploader uploader) {
        Intrinsics.checkNotNullParameter(bitmap, "");
        Intrinsics.checkNotNullParameter(uploader, "");

        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(uploader.format, uploader.quality, stream);
        return stream.toByteArray();
    }

    /**
     * Builds one stream that completes with the server output paired with the uploaded bytes.
     */
    private static final setUseCompatPadding uploadCardImage(
            CardImageUploader uploader, VirtualizationCardImageType imageType, byte[] imageBytes) {
        Intrinsics.checkNotNullParameter(uploader, "");
        Intrinsics.checkNotNullParameter(imageType, "");
        Intrinsics.checkNotNullParameter(imageBytes, "");

        MotionEffect requestBody = MotionEffect.extraCallbackWithResult.onNavigationEvent(
                MotionEffect.Companion,
                transform.onNavigationEvent.extraCallback(uploader.mimeType),
                imageBytes,
                0,
                0,
                12,
                null
        );

        GoodieService service = uploader.extraCallbackWithResult();

        // Reads the latest details snapshot; any null level leaves `cardId` null.
        ResponseWrapper<BaseDataOutput<CustomVirtualCardModel>> cardDetailsOutput
                = uploader.getCardDetails().getValue();

        String cardId = null;
        if (cardDetailsOutput != null && cardDetailsOutput.getData() != null
                && cardDetailsOutput.getData().getData() != null) {
            cardId = cardDetailsOutput.getData().getData().getCardId();
        }

        setContentPadding uploadCall = service
                .uploadCustomCardImage(cardId, imageType, requestBody)
                .extraCallbackWithResult(io.reactivex.schedulers.Schedulers.io());

        // Wraps the bytes already in hand so they can travel to the success handler next to the
        // server reply.
        setContentPadding prepareImage = setContentPadding.onNavigationEvent(imageBytes);

        // Merges the upload reply and the bytes through `combine`.
        return setContentPadding.onMessageChannelReady(
                uploadCall,
                prepareImage,
                CardImageUploader::combine
        );
    }

    /**
     * Stores the output first and the bytes second; `onUploadSuccess` reads them back in that
     * layout.
     */
    private static final getFinalY combine(VirtualizationCardImageUploadOutput output, byte[] imageBytes) {
        Intrinsics.checkNotNullParameter(output, "");
        Intrinsics.checkNotNullParameter(imageBytes, "");
        return new getFinalY<>(output, imageBytes);
    }

    /**
     * Builds the success value from the uploaded bytes, the server's user communication and the
     * requested image type.
     */
    private static final void onUploadSuccess(
            CardImageUploader uploader, VirtualizationCardImageType imageType, getFinalY result) {
        Intrinsics.checkNotNullParameter(uploader, "");
        Intrinsics.checkNotNullParameter(imageType, "");

        MutableLiveData uploadResult = uploader.getUploadResult();
        ResponseWrapper.Companion companion = ResponseWrapper.Companion;
        byte[] imageBytes = (byte[]) result.onNavigationEvent();
        Intrinsics.checkNotNullExpressionValue(imageBytes, "");
        VirtualizationCardImageUploadOutput output = (VirtualizationCardImageUploadOutput) result.extraCallback();
        uploadResult.setValue(
                companion.success(
                        new UploadCardImage(
                                imageBytes,
                                output.getCommonServiceOutput().getUserCommunication(),
                                imageType
                        )
                )
        );
    }

    /**
     * Any failure in compression, upload or combining ends here and becomes an error state.
     */
    private static final void onUploadError(CardImageUploader uploader, Throwable throwable) {
        Intrinsics.checkNotNullParameter(uploader, "");

        MutableLiveData uploadResult = uploader.getUploadResult();
        ResponseWrapper.Companion companion = ResponseWrapper.Companion;
        IntrinsicsBridge.sanitizeStackTrace(throwable, "");
        uploadResult.setValue(companion.error(throwable, null));
    }

    /**
     * Posts an event that carries the prefix; this class keeps no state for it.
     */
    public final void showCardImage(String cardPrefix) {
        Intrinsics.checkNotNullParameter(cardPrefix, "");
        eventBus.post(new CardDataChangedEvent(cardPrefix));
    }
}
