/*
 * Holds the identity-verification view state: three image slots, for card front, card back and
 * selfie, plus a verification result. Each setter or clearer passes a one-slot update function to
 * updateState. submit uploads three bitmaps given as arguments, not those held in the state. When
 * the repository answers, the response is written into the result slot through another update
 * function. The subscription is added to the view model's disposables.
 */
package o;

import android.graphics.Bitmap;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import pl.ixvenia.datasource.model.ResponseWrapper;

public final class ImageTransformPipeline extends StateViewModel<IdVerificationViewState> {
    private final GiftCardInteractor repository;

    public ImageTransformPipeline(GiftCardInteractor repository) {
        RuntimeChecks.checkParameterNotNull(repository, "");
        this.repository = repository;
        // Sets the starting state during construction, so the state is set before any slot update
        // runs.
        setState(initialState());
    }

    public IdVerificationViewState initialState() {
        return createInitialState();
    }

    /**
     * Clearing is setting the slot to null.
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
     * The store id must be non-null; the three bitmaps are checked only later.
     */
    public final void submit(String storeId, Bitmap bitmap, Bitmap bitmap2, Bitmap bitmap3) {
        RuntimeChecks.checkParameterNotNull(storeId, "");
        // Three-argument function that starts the upload once it receives the bitmaps.
        final class TripleBitmapFunction extends ArityLambda implements ThreeArgFunction {
            @Override
            public Object invoke(Object obj, Object obj2, Object obj3) {
                return combine((Bitmap) obj, (Bitmap) obj2, (Bitmap) obj3);
            }

            public final Disposable combine(Bitmap first, Bitmap second, Bitmap third) {
                // Any null bitmap throws here, before the repository is called.
                RuntimeChecks.checkParameterNotNull(first, "");
                RuntimeChecks.checkParameterNotNull(second, "");
                RuntimeChecks.checkParameterNotNull(third, "");
                // Results are delivered on the scheduler given by
                // SchedulerProvider.observeScheduler.
                Observable serverResponse = ImageTransformPipeline.this.repository
                        .verifyIdentity(storeId, first, second, third)
                        .observeOn(SchedulerProvider.observeScheduler());
                ImageTransformPipeline imageTransformPipeline = ImageTransformPipeline.this;
                // Only a success consumer is given; the subscribe call has no error handler.
                Disposable subscribe = serverResponse.subscribe(
                        (Consumer<ResponseWrapper>) responseWrapper -> onResponse(imageTransformPipeline,
                                responseWrapper));
                RuntimeChecks.checkExpressionNotNull(subscribe, "");
                // Registering in getDisposables ties the request's lifetime to the view model's
                // disposables.
                return Subscriptions.addTo(subscribe, ImageTransformPipeline.this.getDisposables());
            }

            /**
             * Writes the server response into the state's verification-result slot and keeps all
             * three images.
             */
            private static final void onResponse(ImageTransformPipeline imageTransformPipeline,
                    ResponseWrapper responseWrapper) {
                RuntimeChecks.checkParameterNotNull(imageTransformPipeline, "");
                // Update function that captures responseWrapper and copies it into the state.
                final class ResponseFunction extends ArityLambda implements UnaryFunction {
                    public final IdVerificationViewState withResponse(IdVerificationViewState idVerificationViewState) {
                        RuntimeChecks.checkParameterNotNull(idVerificationViewState, "");
                        return idVerificationViewState.copy(idVerificationViewState.getCardFrontImage(),
                                idVerificationViewState.getCardBackImage(), idVerificationViewState.getSelfieImage(), responseWrapper);
                    }

                    @Override
                    public Object invoke(Object obj) {
                        return withResponse((IdVerificationViewState) obj);
                    }

                    ResponseFunction() {
                        super(1);
                    }
                }
                // Goes through updateState, just as the bitmap slot setters do.
                imageTransformPipeline.updateState(new ResponseFunction());
            }

            TripleBitmapFunction() {
                super(3);
            }
        }
        // The three bitmaps and the function go to NullSafe.ifAllNotNull; combine itself rejects
        // any null bitmap.
        NullSafe.ifAllNotNull(bitmap, bitmap2, bitmap3, new TripleBitmapFunction());
    }

    protected IdVerificationViewState createInitialState() {
        return new IdVerificationViewState();
    }
}
