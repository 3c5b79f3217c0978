package o;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.view.ViewOverlay;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import pl.ixvenia.datasource.model.ResponseWrapper;

/**
 * The photo screen's view model: turns a taken picture upright and cuts out the part that the
 * screen's frame showed, then posts loading, then the cut picture (or the error).
 */
public class CaptureViewModel extends ViewModel {
    private final MutableLiveData<ResponseWrapper<Bitmap>> result = new MutableLiveData<>();
    private final CompositeDisposable disposables = new CompositeDisposable();

    public LiveData<ResponseWrapper<Bitmap>> getResult() {
        return result;
    }

    /**
     * The preview (width x height, the frame's size) shows the picture scaled to fill it and
     * centred, as the camera view does; previewRect is the frame's window in the preview.
     */
    public void process(Bitmap picture, int rotation, int width, int height, Rect previewRect, ViewOverlay overlay) {
        result.setValue(ResponseWrapper.Companion.loading(null));
        disposables.add(Single.fromCallable(() -> cut(upright(picture, rotation), width, height, previewRect))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bitmap -> result.setValue(ResponseWrapper.Companion.success(bitmap)),
                        error -> result.setValue(ResponseWrapper.Companion.error(error, null))));
    }

    private static Bitmap upright(Bitmap picture, int rotation) {
        if (rotation % 360 == 0) {
            return picture;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(rotation);
        return Bitmap.createBitmap(picture, 0, 0, picture.getWidth(), picture.getHeight(), matrix, true);
    }

    private static Bitmap cut(Bitmap picture, int width, int height, Rect previewRect) {
        if (width <= 0 || height <= 0 || previewRect.isEmpty()) {
            return picture;
        }
        float scale = Math.max((float) width / picture.getWidth(), (float) height / picture.getHeight());
        float offsetX = (picture.getWidth() * scale - width) / 2;
        float offsetY = (picture.getHeight() * scale - height) / 2;
        int left = clamp(Math.round((previewRect.left + offsetX) / scale), picture.getWidth() - 1);
        int top = clamp(Math.round((previewRect.top + offsetY) / scale), picture.getHeight() - 1);
        int right = clamp(Math.round((previewRect.right + offsetX) / scale), picture.getWidth());
        int bottom = clamp(Math.round((previewRect.bottom + offsetY) / scale), picture.getHeight());
        return Bitmap.createBitmap(picture, left, top, Math.max(1, right - left), Math.max(1, bottom - top));
    }

    private static int clamp(int value, int max) {
        return Math.max(0, Math.min(value, max));
    }

    @Override
    protected void onCleared() {
        disposables.clear();
    }
}
