/*
 * Runs a receipt scan and publishes its progress as LiveData state. processPhoto rotates the
 * captured bitmap, writes it as JPEG and runs ML Kit text recognition. computeCropPoints then
 * turns paragraph boxes into four preview corners in display scale and publishes them as a Preview
 * action. sendPhoto crops the bitmap to corners mapped back through scaleX and scaleY, downsizes
 * and saves it, uploads the bytes under the id from setCardId, and publishes a result, a fail
 * dialog or an error. scaleX and scaleY are written by computeCropPoints and read by
 * cropToCorners, so corners given to sendPhoto match the image only after processPhoto ran for it;
 * until then both stay 1.0.
 */
package app;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.DisplayMetrics;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import pl.ixvenia.datasource.model.response.loyaltycard.ReceiptUploadOutput;
import pl.ixvenia.datasource.model.response.loyaltycard.ReceiptUploadValidationOutput;
import o.UiSchedulers;
import o.WorkSchedulers;
import o.SubscriptionHandle;
import o.ValueConsumer;
import o.ApiCall;
import o.ReceiptAction;
import o.ReceiptScanResult;
import o.ReceiptScannerState;
import o.ReceiptUploader;
import o.Text;

import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.TextRecognition;
import com.google.mlkit.vision.text.TextRecognizer;
import com.google.mlkit.vision.text.latin.TextRecognizerOptions;

import kotlin.Pair;

public final class ReceiptImageProcessor extends BaseViewModel {

    public static final Companion Companion = new Companion(null);
    private final ReceiptUploader repository;
    /**
     * Id sent with every upload; empty until setCardId is called.
     */
    private String uploadId;
    /**
     * Display pixels per image pixel along x, at most 1.0, set by computeCropPoints and used by
     * cropToCorners to map preview corners back to image pixels.
     */
    private float scaleX;
    private float scaleY;
    /**
     * Holds only the latest sendPhoto pipeline; processPhoto and rotateAndSaveBounds register
     * theirs with addDisposable instead.
     */
    private SubscriptionHandle disposable;
    /**
     * Validation block of the last upload response, stored in toResult.
     */
    private ReceiptUploadValidationOutput validation;
    private final MutableLiveData<ReceiptScannerState> stateData;
    /**
     * Used at quality 95 for both the rotated file and the uploaded image.
     */
    private static final Bitmap.CompressFormat COMPRESS_FORMAT = Bitmap.CompressFormat.JPEG;

    public static final class Companion {
        private Companion() {}

        public /* synthetic */ Companion(ConstructorMarker marker) {
            this();
        }
    }

    public ReceiptImageProcessor(ReceiptUploader repository) {
        super();
        this.repository = repository;
        this.uploadId = "";
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.stateData = new MutableLiveData<>();
        // Setting an initial value here keeps currentValidationState from returning null later; as
        // with any LiveData.setValue call, construction must happen on the main thread.
        this.stateData.setValue(new ReceiptScannerState(null, null, false, null, 15, null));
    }

    public final void setValidation(ReceiptUploadValidationOutput validation) {
        this.validation = validation;
    }

    public final ReceiptUploadValidationOutput getValidationOutput() {
        return this.validation;
    }

    public final LiveData<ReceiptScannerState> getScanState() {
        return this.stateData;
    }

    public final void setCardId(String uploadId) {
        // Null becomes "", so the upload never receives a null id.
        this.uploadId = uploadId == null ? "" : uploadId;
    }

    /**
     * Publishes the inverted torch flag on a reset state, clearing any pending action.
     */
    public final void toggleFlashlight() {
        ReceiptScannerState current = currentValidationState().reset();
        // Reads the flag before clearing and inverts it, so each call toggles the flashlight.
        boolean flashlightOn = !currentValidationState().isTorchEnable();
        this.stateData.setValue(ReceiptScannerState.copy(current, null, null, flashlightOn, null, 11, null));
    }

    /**
     * Publishes a reset state carrying the Capture action, with the torch flag false.
     */
    public final void capture() {
        ReceiptScannerState current = currentValidationState().reset();

        this.stateData.setValue(ReceiptScannerState.copy(current, null, null, false,
                ReceiptAction.Capture.INSTANCE, 7, null));
    }

    /**
     * Cancels only an upload started by sendPhoto; a rotation or text recognition still in flight
     * can publish its state afterwards.
     */
    public final void restartScan() {
        if (disposable != null){
            if (!disposable.isDisposed()){
              disposable.dispose();
            }
        }
        this.stateData.setValue(currentValidationState().reset());
    }

    public final void dismissError() {
        // Unlike handleError, which publishes on the current state, this publishes the result of
        // reset().
        this.stateData.setValue(currentValidationState().reset());
    }

    /**
     * Crop and compression run on a background worker, the progress dialog is shown on subscribe,
     * the upload follows, the source bitmap is recycled after success or error, and the outcome is
     * published on the main thread. The caller must not reuse bitmap after the chain ends.
     */
    public final void sendPhoto(Bitmap bitmap, List<? extends PointF> corners, File imageFile) {
        SubscriptionHandle subscription =
                detectCorners(bitmap, corners).flatMap(bitmap1 -> ReceiptImageProcessor.compressAndSave(ReceiptImageProcessor.this, imageFile, bitmap1)).observeOn(UiSchedulers.mainThread()).doOnSubscribe(impl -> ReceiptImageProcessor.onSubscribeLoading(ReceiptImageProcessor.this, impl)).flatMapSingle(bs -> ReceiptImageProcessor.compressAndUpload(ReceiptImageProcessor.this, bs)).doAfterTerminate(() -> ReceiptImageProcessor.recycleBitmap(bitmap)).map(receiptUploadOutput -> ReceiptImageProcessor.toResult(ReceiptImageProcessor.this, receiptUploadOutput)).observeOn(UiSchedulers.mainThread()).subscribe(y -> ReceiptImageProcessor.handleResult(ReceiptImageProcessor.this, y), throwable -> ReceiptImageProcessor.handleError(ReceiptImageProcessor.this, throwable));
        // Kept so restartScan() can cancel the upload pipeline.
        disposable = subscription;
    }

    private static AsyncStream<byte[]> compressAndSave(ReceiptImageProcessor receiptImageProcessor, File file, Bitmap bitmap) {
        // The instance method writes the JPEG to file and emits the same bytes for upload.
        return receiptImageProcessor.compressAndSave(bitmap, file);
    }

    private static void onSubscribeLoading(ReceiptImageProcessor receiptImageProcessor, SubscriptionHandle impl) {
        receiptImageProcessor.stateData.setValue(receiptImageProcessor.currentValidationState().showProgressDialog());
    }

    private static ApiCall<ReceiptUploadOutput> compressAndUpload(ReceiptImageProcessor receiptImageProcessor, byte[] bs) {
        // Reads uploadId when the upload starts, so setCardId must run before sendPhoto.
        return receiptImageProcessor.repository.upload(receiptImageProcessor.uploadId, bs);
    }

    private static void recycleBitmap(Bitmap bitmap) {
        bitmap.recycle();
    }

    private static Pair toResult(ReceiptImageProcessor receiptImageProcessor, ReceiptUploadOutput receiptUploadOutput) {
        // Validation is stored for getValidationOutput before the result is built; a null details
        // value throws here and reaches handleError.
        receiptImageProcessor.setValidation(receiptUploadOutput.getValidation());
        ReceiptScanResult receiptScanResult = new ReceiptScanResult(receiptUploadOutput.getDetails(), receiptUploadOutput.getDetails().getImageId());
        return new Pair<>(receiptUploadOutput.isSuccessful(), receiptScanResult);
    }

    private static void handleResult(ReceiptImageProcessor receiptImageProcessor, Pair y) {
        // A successful upload publishes the result on a reset state; an unsuccessful one shows the
        // fail dialog with the same result.
        if (((Boolean) y.getFirst()).booleanValue()) {
            receiptImageProcessor.stateData.setValue(receiptImageProcessor.currentValidationState().reset().withResult((ReceiptScanResult) y.getSecond()));
        } else {
            receiptImageProcessor.stateData.setValue(receiptImageProcessor.currentValidationState().reset().showFailDialog((ReceiptScanResult) y.getSecond()));
        }
    }

    private static void handleError(ReceiptImageProcessor receiptImageProcessor, Throwable th) {
        // Logs the throwable, then publishes it on the current state without calling reset first.
        ErrorReporter.logDefault(th, "ReceiptImageProcessor", "processBitmap", null, 0, 12, null);
        MutableLiveData<ReceiptScannerState> mutableLiveData = receiptImageProcessor.stateData;
        ReceiptScannerState current = receiptImageProcessor.currentValidationState();
        mutableLiveData.setValue(current.withError(th));
    }

    /**
     * The angle i is taken modulo 360 and applied as a counterclockwise rotation in rotateBitmap;
     * the file is overwritten with the rotated JPEG before text recognition starts in
     * detectBounds.
     */
    public final void processPhoto(Bitmap bitmap, File file, int i, DisplayMetrics displayMetrics) {
        // Registered through addDisposable rather than held in disposable, so restartScan() does not
        // cancel it.
        SubscriptionHandle subscription =
                AsyncSingle.fromCallable(() -> ReceiptImageProcessor.rotateBitmap(i, bitmap, file)).observeOn(UiSchedulers.mainThread()).subscribeOn(WorkSchedulers.background()).doOnSubscribe((ValueConsumer<SubscriptionHandle>) impl -> ReceiptImageProcessor.onRotateSubscribe(ReceiptImageProcessor.this, impl)).subscribe(bitmap2 -> ReceiptImageProcessor.detectBounds(ReceiptImageProcessor.this, displayMetrics, bitmap2), throwable -> ReceiptImageProcessor.handleError(ReceiptImageProcessor.this, throwable));
        addDisposable(subscription);
    }

    private static Bitmap rotateBitmap(int i, Bitmap bitmap, File file) throws IOException {
        // Example: i = 450 gives 90 and a rotation of -90 degrees; i = -90 keeps its sign in Java
        // and rotates by +90.
        int rotachan = i % 360;
        Matrix matrix = new Matrix();
        // Zero skips postRotate so the matrix stays identity.
        if (rotachan != 0) {
            matrix.postRotate(-rotachan);
        }

        // The filter flag smooths pixels when the matrix rotates.
        Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        rotatedBitmap.compress(COMPRESS_FORMAT, 95, byteArrayOutputStream);
        // The input bitmap is recycled here, unless createBitmap handed it back as the result, so
        // callers must not use the bitmap passed to processPhoto afterwards.
        if (rotatedBitmap != bitmap) {
            bitmap.recycle();
        }
        // The rotated JPEG replaces the file content; the returned bitmap is the uncompressed
        // rotated image, not the decoded file.
        FileOutputStream fileOutputStream = new FileOutputStream(file);
        fileOutputStream.write(byteArrayOutputStream.toByteArray());
        fileOutputStream.close();
        return rotatedBitmap;
    }

    private static void onRotateSubscribe(ReceiptImageProcessor receiptImageProcessor, SubscriptionHandle impl) {
        receiptImageProcessor.stateData.setValue(receiptImageProcessor.currentValidationState().showProgressDialog());
    }

    private static void detectBounds(ReceiptImageProcessor receiptImageProcessor, DisplayMetrics displayMetrics, Bitmap rotatedBitmap) {

        // The bitmap is already upright, so it is passed with rotation 0.
        InputImage image = InputImage.fromBitmap(rotatedBitmap, 0);

        TextRecognizer detector = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS);

        // Captured for the callbacks so each one can call rotateAndSaveBounds with the recognized
        // bitmap's size.
        int eWidth = rotatedBitmap.getWidth();
        int eHeight = rotatedBitmap.getHeight();
        detector.process(image).addOnSuccessListener(corners -> ReceiptImageProcessor.onBoundsDetected(receiptImageProcessor, eWidth, eHeight, displayMetrics, (Text) corners)).addOnCanceledListener(() -> ReceiptImageProcessor.onBoundsFallback(receiptImageProcessor, eWidth, eHeight, displayMetrics)).addOnFailureListener(exception -> ReceiptImageProcessor.onBoundsError(receiptImageProcessor, eWidth, eHeight, displayMetrics, exception));
    }

    private static void onBoundsDetected(ReceiptImageProcessor receiptImageProcessor, int i, int i2, DisplayMetrics displayMetrics, Text corners) {
        receiptImageProcessor.rotateAndSaveBounds(corners, i, i2, displayMetrics);
    }

    private static void onBoundsFallback(ReceiptImageProcessor receiptImageProcessor, int i, int i2, DisplayMetrics displayMetrics) {
        // A cancelled recognition passes null text, so the corners fall back to the image centre.
        receiptImageProcessor.rotateAndSaveBounds(null, i, i2, displayMetrics);
    }

    private static void onBoundsError(ReceiptImageProcessor receiptImageProcessor, int i, int i2, DisplayMetrics displayMetrics, Exception exception) {
        // The exception is dropped; a recognition failure still yields a centred preview.
        receiptImageProcessor.rotateAndSaveBounds(null, i, i2, displayMetrics);
    }

    private AsyncStream<Bitmap> detectCorners(Bitmap bitmap, List<? extends PointF> corners) {

        // Deferred: cropToCorners runs only when the chain is subscribed, on a background worker.
        AsyncStream<Bitmap> just = AsyncStream.fromCallable(() -> ReceiptImageProcessor.cropToCorners(corners, bitmap, ReceiptImageProcessor.this)).subscribeOn(WorkSchedulers.background());

        return just;
    }

    // Crops the bitmap to the bounding box of the corners, mapped back from display scale, with margins.
    private static Bitmap cropToCorners(List<? extends PointF> corners, Bitmap bitmap, ReceiptImageProcessor receiptImageProcessor) {
        Bitmap croppedBitmap;
        // Empty corners, as published by onPointsFailed, skip cropping and return the input bitmap
        // unchanged.
        if (!corners.isEmpty()) {
            Rect rect;
            // Margins scale like display coordinates: 10% of the height and 20% of the width, each
            // times its scale. Example: a 3000 x 4000 bitmap with scaleX 0.36 and scaleY 0.585
            // gives marginX 216 and marginY 234.
            int marginY = Rounding.roundToInt(((float) bitmap.getHeight()) * receiptImageProcessor.scaleY * 0.1f);
            int marginX = Rounding.roundToInt(((float) bitmap.getWidth()) * receiptImageProcessor.scaleX * 0.2f);
            // Each extreme coordinate is rounded, then divided by the scale to return to image
            // pixels; the list is non-empty here, so orElse(null) is never taken.
            Integer valueOf = corners.stream().min(Comparator.comparing(pointF  -> pointF.x)).map(min -> Rounding.roundToInt(min.x)).orElse(null);
            float left = ((float) valueOf) / receiptImageProcessor.scaleX;
            Integer valueOf2 = corners.stream().max(Comparator.comparing(pointF2  -> pointF2.x)).map(max -> Rounding.roundToInt(max.x)).orElse(null);
            float right = ((float) valueOf2) / receiptImageProcessor.scaleX;
            Integer valueOf3 = corners.stream().min(Comparator.comparing(pointF3  -> pointF3.y)).map(min2 -> Rounding.roundToInt(min2.y)).orElse(null);
            float top = ((float) valueOf3) / receiptImageProcessor.scaleY;
            Integer valueOf4 = corners.stream().max(Comparator.comparing(pointF4  -> pointF4.y)).map(max2 -> Rounding.roundToInt(max2.y)).orElse(null);
            float bottom = ((float) valueOf4) / receiptImageProcessor.scaleY;
            int marginY2 = Rounding.roundToInt(marginY * 1.5f);

            // Left and right move inward by marginX, top moves down by marginY and bottom moves
            // down by 1.5 times marginY. Example: corners spanning x 432 to 648 and y 936 to 1014
            // give left 1200, right 1800, top 1600 and bottom 1733, so the rect is (1416, 1834,
            // 1584, 2084).
            rect = new Rect((int) left + marginX, (int) top + marginY, (int) right - marginX, ((int) bottom) + marginY2);
            int i = rect.height();
            // Only the height is clamped, so that the crop ends at the bitmap's bottom edge. A rect
            // whose left, top or width leaves the bitmap makes createBitmap throw, and that reaches
            // handleError.
            if (rect.bottom > bitmap.getHeight()) {
                i = bitmap.getHeight() - rect.top;
            }

            croppedBitmap = Bitmap.createBitmap(bitmap, rect.left, rect.top, rect.width(), i);
        } else {

            croppedBitmap = bitmap;
        }

        return croppedBitmap;
    }

    private AsyncStream<byte[]> compressAndSave(Bitmap croppedBitmap, File imageFile) {
        // Deferred like detectCorners, on a background worker.
        AsyncStream<byte[]> just = AsyncStream.fromCallable(() -> ReceiptImageProcessor.compressToFile(croppedBitmap, imageFile)).subscribeOn(WorkSchedulers.background());

        return just;
    }

    private static byte[] compressToFile(Bitmap bitmap, File file) throws IOException {
        // Example: 3000 x 4000 becomes 1181 x 1574 (factor about 0.3937, height truncated); widths
        // up to 1181 are kept.
        if (bitmap.getWidth() > 1181 && bitmap.getHeight() > 0) {
            float scaleFactor = 1181f / bitmap.getWidth();
            bitmap = Bitmap.createScaledBitmap(bitmap, 1181, (int) (bitmap.getHeight() * scaleFactor), false);
        }

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(COMPRESS_FORMAT, 95, byteArrayOutputStream);
        bitmap.recycle();
        FileOutputStream fileOutputStream = new FileOutputStream(file);
        fileOutputStream.write(byteArrayOutputStream.toByteArray());
        fileOutputStream.close();
        // The same JPEG bytes written to the file are returned for upload.
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        return byteArray;
    }

    private void rotateAndSaveBounds(Text corners, int i, int i2, DisplayMetrics displayMetrics) {
        // Corner computation runs on a background worker and is delivered on the main thread; a
        // failure still publishes a Preview, with no corners.
        SubscriptionHandle subscription =
        AsyncSingle.fromCallable(() -> ReceiptImageProcessor.computeCropPoints(ReceiptImageProcessor.this, i, displayMetrics, i2, corners)).observeOn(UiSchedulers.mainThread()).subscribeOn(WorkSchedulers.background()).subscribe(pointFList -> ReceiptImageProcessor.onPointsReady(ReceiptImageProcessor.this, (ArrayList<PointF>) pointFList), throwable -> ReceiptImageProcessor.onPointsFailed(ReceiptImageProcessor.this, throwable));
        addDisposable(subscription);
    }

    // Returns the crop corners (top left, top right, bottom right, bottom left) in display scale,
    // taken from the text block bounds inside the margins, or the image centre when none are found.
    private static ArrayList computeCropPoints(ReceiptImageProcessor receiptImageProcessor, int i,
                                               DisplayMetrics displayMetrics, int i2,
                                               Text corners) {
        // Scale is display pixels per image pixel, capped at 1.0. Example: a 3000 wide image on a
        // 1080 wide display gives 0.36, and a 4000 high image on a 2340 high display gives 0.585.
        if (i > displayMetrics.widthPixels) {
            receiptImageProcessor.scaleX = ((float) displayMetrics.widthPixels) / i;
        } else {
            receiptImageProcessor.scaleX = 1.0f;
        }
        if (i2 > displayMetrics.heightPixels) {
            receiptImageProcessor.scaleY = ((float) displayMetrics.heightPixels) / i2;
        } else {
            receiptImageProcessor.scaleY = 1.0f;
        }
        ArrayList<PointF> arrayList2 = new ArrayList<>();
        // f10 and f11 are 15% margins of the scaled width and height, f12 and f13 are the 90%
        // limits; in the example they are 162, 351, 972 and 2106.
        float f10 = 0.15f * (i * receiptImageProcessor.scaleX);
        float f11 = 0.15f * (i2 * receiptImageProcessor.scaleY);
        float f12 = 0.9f * (i * receiptImageProcessor.scaleX);
        float f13 = 0.9f * (i2 * receiptImageProcessor.scaleY);
        // Null text from a cancel or failure becomes an empty list, so the centre fallback below
        // applies.
        Iterable blocks = corners == null ? null : corners.getParagraphs();
        if (blocks == null) {
            blocks = CollectionDefaults.emptyList();
        }
        ArrayList<Rect> arrayList4 = new ArrayList<>();
            for (Object block : blocks) {
                Rect it = ((Text.Paragraph) block).getBoundingBox();
                if (it != null) {
                    arrayList4.add(it);
                }
            }

        ArrayList<Rect> arrayList5 = new ArrayList<>();
        Iterator<Rect> iterator2 = arrayList4.iterator();
        while (iterator2.hasNext()) {
            Rect rect = iterator2.next();
            // Keeps boxes whose left and top exceed the 15% margins; for a box with right >= left
            // and bottom >= top, the right and bottom tests add nothing.
            if (rect.left > f10 && rect.right > f10 && rect.bottom > f11 && rect.top > f11) {
                arrayList5.add(rect);
            }
        }
        // f14 and f15 are 10% margins of the scaled height and width, 234 and 108 in the example.
        float f14 = (i2 * receiptImageProcessor.scaleY * 0.1f);
        float f15 = (i * receiptImageProcessor.scaleX * 0.1f);
        Integer num = arrayList5.stream().min(Comparator.comparing(c -> c.top)).map(found -> found.top).orElse(null);
        // With no kept boxes each edge falls back to the image centre; in the example top and
        // bottom become 2000 * 0.585 = 1170, and left and right become 1500 * 0.36 = 540.
        float f16 = (num == null ? (i2 / 2.0f) : num.floatValue()) * receiptImageProcessor.scaleY;
        Integer num2 = arrayList5.stream().min(Comparator.comparing(it -> it.left)).map(found2 -> found2.left).orElse(null);
        float f17 = (num2 == null ? (i / 2.0f) : num2.floatValue()) * receiptImageProcessor.scaleX;
        Integer num3 = arrayList5.stream().max(Comparator.comparing(it -> it.right)).map(found3 -> found3.right).orElse(null);
        float f18 = (num3 == null ? (i / 2.0f) : num3.floatValue()) * receiptImageProcessor.scaleX;
        Integer num4 = arrayList5.stream().max(Comparator.comparing(it -> it.bottom)).map(found4 -> found4.bottom).orElse(null);
        float f19 = (num4 == null ? (i2 / 2.0f) : num4.floatValue()) * receiptImageProcessor.scaleY;
        // Right and bottom are capped at 90%, while left and top are raised to at least 15%; the
        // centred example keeps left 540 and top 1170.
        if (f18 > f12) {
            f18 = f12;
        }
        if (f19 > f13) {
            f19 = f13;
        }
        if (f17 >= f10) {
            f10 = f17;
        }
        if (f16 >= f11) {
            f11 = f16;
        }
        // Top corners sit one 10% margin outside left, top and right; bottom corners sit two
        // thirds of the height margin above the bottom edge. Example: (432, 936), (648, 936),
        // (648, 1014), (432, 1014).
        float f20 = f10 - f15;
        float f21 = f11 - f14;
        PointF pointF = new PointF(f20, f21);
        float f22 = f18 + f15;
        PointF pointF2 = new PointF(f22, f21);
        PointF pointF3 = new PointF(f20, f19 - (f14 / 1.5f));
        PointF pointF4 = new PointF(f22, f19 - (f14 / 1.5f));
        arrayList2.add(pointF);
        arrayList2.add(pointF2);
        arrayList2.add(pointF4);
        arrayList2.add(pointF3);
        return arrayList2;
    }

    private static void onPointsReady(ReceiptImageProcessor receiptImageProcessor,
                                      ArrayList<PointF> pointFList) {
        MutableLiveData<ReceiptScannerState> mutableLiveData = receiptImageProcessor.stateData;
        ReceiptScannerState current = receiptImageProcessor.currentValidationState().reset();
        // Publishes the corners as a Preview action on a reset state, with the torch flag false.
        mutableLiveData.setValue(ReceiptScannerState.copy(current, null, null, false,
                new ReceiptAction.Preview(pointFList), 7, null));
    }

    private static void onPointsFailed(ReceiptImageProcessor receiptImageProcessor, Throwable th) {
        MutableLiveData<ReceiptScannerState> mutableLiveData = receiptImageProcessor.stateData;
        // The throwable is ignored; an empty Preview makes a later sendPhoto upload the whole
        // bitmap if those corners are passed back.
        mutableLiveData.setValue(ReceiptScannerState.copy(receiptImageProcessor.currentValidationState().reset(), null, null, false, new ReceiptAction.Preview(new ArrayList<>()), 7, null));
    }

    private ReceiptScannerState currentValidationState() {
        // Non-null after the constructor's setValue, which every caller relies on when it
        // dereferences the result.
        Object value = this.stateData.getValue();
        return (ReceiptScannerState) value;
    }
}
