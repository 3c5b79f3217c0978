/*
 * Loads the about-video data on each loadAboutVideo call and publishes its state through a
 * LiveData of ResponseWrapper: first loading, then success or error. The request comes from the
 * GoodieService obtained through ServiceLocator. It runs on the io scheduler and is delivered on
 * the Android main thread, where the static handlers write to the LiveData.
 */
package app;

import android.accounts.NetworkErrorException;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;
import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.response.output.AboutVideoOutput;

public final class AboutVideoViewModel extends BaseViewModel {
    private final MutableLiveData<ResponseWrapper<AboutVideoOutput>> aboutVideo = new MutableLiveData<>();

    public final MutableLiveData<ResponseWrapper<AboutVideoOutput>> getAboutVideoData() {
        return this.aboutVideo;
    }

    public final void loadAboutVideo() {
        // Loading with null data is set synchronously before subscribing, so observers see it
        // ahead of any result; LiveData.setValue must run on the main thread.
        this.aboutVideo.setValue(ResponseWrapper.Companion.loading(null));
        final AboutVideoViewModel viewModel = this;
        // The subscription is handed to the inherited disposables, and viewModel is captured for
        // the static handlers.
        disposables.ICustomTabsCallback(o.ServiceLocator.get(pl.ixvenia.datasource.repository.GoodieService.class).getValue().getAboutVideo().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(output -> handleResponse(viewModel, output), error -> handleError(viewModel, error), () -> onComplete()));
    }

    private static final void handleResponse(AboutVideoViewModel viewModel, AboutVideoOutput aboutVideoOutput) {
        Intrinsics.checkNotNullParameter(viewModel, "");
        // A null output, or one whose isSuccessful() is false, sets no success. Instead a
        // NetworkErrorException, wrapped into a RuntimeException by Exceptions.propagate, is
        // thrown from this callback.
        if (aboutVideoOutput != null && aboutVideoOutput.isSuccessful()) {
            viewModel.getAboutVideoData().setValue(ResponseWrapper.Companion.success(aboutVideoOutput));
        } else {
            RuntimeException error = Exceptions.propagate(new NetworkErrorException("Wrong network response"));
            Intrinsics.checkNotNullExpressionValue(error, "");
            throw error;
        }
    }

    private static final void handleError(AboutVideoViewModel viewModel, Throwable error) {
        Intrinsics.checkNotNullParameter(viewModel, "");
        MutableLiveData<ResponseWrapper<AboutVideoOutput>> data = viewModel.getAboutVideoData();
        ResponseWrapper.Companion companion = ResponseWrapper.Companion;
        Intrinsics.checkNotNullExpressionValue(error, "");
        // The error state carries the throwable and null data.
        data.setValue(companion.error(error, null));
    }

    /**
     * Completion writes nothing, so the LiveData keeps whatever value was set last.
     */
    private static final void onComplete() {
    }
}
