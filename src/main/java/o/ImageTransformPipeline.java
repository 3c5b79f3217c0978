package o;

import android.graphics.Bitmap;

import pl.ixvenia.datasource.model.ResponseWrapper;

/**
 * Holds up to three bitmaps and the upload response in IdVerificationViewState. The state changes
 * only through updateState.
 */
public final class ImageTransformPipeline extends StateViewModel {
    private final IdVerificationRepository repository;

    public ImageTransformPipeline(IdVerificationRepository repository) {
        RuntimeChecks.checkParameterNotNull(repository, "");
        this.repository = repository;
    }

    @Override
    public Object initialState() {
        return createInitialState();
    }

    /**
     * Clearing just sets the slot to null, so clearing and setting share one state update.
     */
    public final void clearFirstBitmap() {
        setFirstBitmap((Bitmap) null);
    }

    public final void setFirstBitmap(Bitmap bitmap) {
        updateState(new BitmapInSlot0Function(bitmap));
    }

    public final void clearSecondBitmap() {
        setSecondBitmap((Bitmap) null);
    }

    public final void setSecondBitmap(Bitmap bitmap) {
        updateState(new BitmapInSlot1Function(bitmap));
    }

    public final void clearThirdBitmap() {
        setThirdBitmap(null);
    }

    public final void setThirdBitmap(Bitmap bitmap) {
        updateState(new BitmapInSlot2Function(bitmap));
    }

    /**
     * Uploads the three bitmaps for storeId. combine is run through ifAllNotNull, and its own
     * checks reject a null bitmap.
     */
    public final void submit(String storeId, Bitmap bitmap, Bitmap bitmap2, Bitmap bitmap3) {
        RuntimeChecks.checkParameterNotNull(storeId, "");
        final class TripleBitmapFunction extends ArityLambda implements TriFunction {
            @Override
            public Object invoke(Object obj, Object obj2, Object obj3) {
                return combine((Bitmap) obj, (Bitmap) obj2, (Bitmap) obj3);
            }

            public final Subscription combine(Bitmap first, Bitmap second, Bitmap third) {
                RuntimeChecks.checkParameterNotNull(first, "");
                RuntimeChecks.checkParameterNotNull(second, "");
                RuntimeChecks.checkParameterNotNull(third, "");
                // observeOn is applied before subscribe so that onResponse updates the state on
                // the observe scheduler.
                AsyncSource serverResponse = ImageTransformPipeline.this.repository
                        .sendImages(storeId, first, second, third)
                        .observeOn(SchedulerProvider.observeScheduler());
                ImageTransformPipeline imageTransformPipeline = ImageTransformPipeline.this;
                Subscription subscribe = serverResponse.subscribe(
                        (ItemConsumer<ResponseWrapper>) responseWrapper -> onResponse(imageTransformPipeline,
                                responseWrapper));
                RuntimeChecks.checkExpressionNotNull(subscribe, "");
                // The subscription is added to this model's subscriptions rather than held
                // locally.
                return Subscriptions.addTo(subscribe, ImageTransformPipeline.this.getSubscriptions());
            }

            /**
             * This method is static, so the model is passed in explicitly. The response is written
             * into the state through updateState.
             */
            private static final void onResponse(ImageTransformPipeline imageTransformPipeline,
                    ResponseWrapper responseWrapper) {
                RuntimeChecks.checkParameterNotNull(imageTransformPipeline, "");
                final class ResponseFunction extends ArityLambda implements UnaryFunction {
                    public final IdVerificationViewState withResponse(IdVerificationViewState idVerificationViewState) {
                        RuntimeChecks.checkParameterNotNull(idVerificationViewState, "");
                        return IdVerificationViewState.copy(idVerificationViewState, null, null, null,
                                responseWrapper, 7, null);
                    }

                    @Override
                    public Object invoke(Object obj) {
                        return withResponse((IdVerificationViewState) obj);
                    }

                    ResponseFunction() {
                        super(1);
                    }
                }
                imageTransformPipeline.updateState(new ResponseFunction());
            }

            TripleBitmapFunction() {
                super(3);
            }
        }
        NullSafe.ifAllNotNull(bitmap, bitmap2, bitmap3, new TripleBitmapFunction());
    }

    /**
     * Starts with every field argument null.
     */
    protected IdVerificationViewState createInitialState() {
        return new IdVerificationViewState(null, null, null, null, 15, null);
    }
}
