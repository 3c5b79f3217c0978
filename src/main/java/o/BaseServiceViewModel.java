/*
 * Holds the dependencies that view model subclasses receive through setters, and runs service
 * requests that report progress to an optional MutableLiveData of ResponseWrapper and an optional
 * ServiceCallback. There are two request paths. A getContentPaddingTop request is subscribed here:
 * loading is posted first, and results go through handleSuccess or handleError. A
 * setContentPadding request is chained with a fallback and handed to a ServiceCallbackSubscriber,
 * which does the same reporting. Each path keeps its subscriptions in its own container, and
 * onCleared disposes both.
 */
package o;

import android.accounts.NetworkErrorException;
import android.app.Application;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.IntrinsicsBridge;

import pl.ixvenia.core.platform.interactor.UserInformationManager;
import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.response.output.BaseOutput;
import pl.ixvenia.datasource.repository.GoodieService;

/**
 * Base view model holding the injected dependencies and running service calls.
 */
public abstract class BaseServiceViewModel extends ViewModel {
    /**
     * Each dependency is a public field with a setter; the getters return the field and reach
     * their null return only if Intrinsics.checkNotNullParameter returns normally.
     */
    public GoodieService goodieService;
    public UserInformationManager userInformationManager;
    public getContentText contentText;
    public MotionScene<Object> motionScene;
    public Application application;
    public getOpPackageName opPackageName;
    public AppOpsManagerCompat$Api19Impl appOpsImpl;
    public NotificationCompat$Action notificationAction;
    /**
     * Receives each subscription made by the getContentPaddingTop overload of callService. It is
     * final, so onCleared always disposes the same container.
     */
    public final getCardView disposables = new getCardView();
    /**
     * Receives each chain built by the setContentPadding overload of callService. It is kept apart
     * from disposables but is disposed with it in onCleared.
     */
    public final getCardView serviceDisposables = new getCardView();

    public final GoodieService getGoodieService() {
        GoodieService goodieService = this.goodieService;
        if (goodieService != null) {
            return goodieService;
        }
        Intrinsics.throwUninitializedPropertyAccessException("");
        return null;
    }

    /**
     * Each setter rejects null through checkNotNullParameter before assigning, so no setter can
     * put its field back to null.
     */
    public final void setGoodieService(GoodieService goodieService) {
        Intrinsics.checkNotNullParameter(goodieService, "");
        this.goodieService = goodieService;
    }

    public final getContentText getContentText() {
        getContentText contentText = this.contentText;
        if (contentText != null) {
            return contentText;
        }
        Intrinsics.throwUninitializedPropertyAccessException("");
        return null;
    }

    public final void setContentText(getContentText contentText) {
        Intrinsics.checkNotNullParameter(contentText, "");
        this.contentText = contentText;
    }

    public final void setUserInformationManager(UserInformationManager userInformationManager) {
        Intrinsics.checkNotNullParameter(userInformationManager, "");
        this.userInformationManager = userInformationManager;
    }

    public final UserInformationManager getUserInformationManager() {
        UserInformationManager userInformationManager = this.userInformationManager;
        if (userInformationManager != null) {
            return userInformationManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("");
        return null;
    }

    public final void setMotionScene(MotionScene<Object> motionScene) {
        Intrinsics.checkNotNullParameter(motionScene, "");
        this.motionScene = motionScene;
    }

    public final MotionScene<Object> getMotionScene() {
        MotionScene<Object> motionScene = this.motionScene;
        if (motionScene != null) {
            return motionScene;
        }
        Intrinsics.throwUninitializedPropertyAccessException("");
        return null;
    }

    public final void setApplication(Application application) {
        Intrinsics.checkNotNullParameter(application, "");
        this.application = application;
    }

    public final void setOpPackageName(getOpPackageName opPackageName) {
        Intrinsics.checkNotNullParameter(opPackageName, "");
        this.opPackageName = opPackageName;
    }

    public final void setAppOpsImpl(AppOpsManagerCompat$Api19Impl appOpsImpl) {
        Intrinsics.checkNotNullParameter(appOpsImpl, "");
        this.appOpsImpl = appOpsImpl;
    }

    public final NotificationCompat$Action getNotificationAction() {
        NotificationCompat$Action notificationAction = this.notificationAction;
        if (notificationAction != null) {
            return notificationAction;
        }
        Intrinsics.throwUninitializedPropertyAccessException("");
        return null;
    }

    public final void setNotificationAction(NotificationCompat$Action notificationAction) {
        Intrinsics.checkNotNullParameter(notificationAction, "");
        this.notificationAction = notificationAction;
    }

    // Hook for subclasses; does nothing by default.
    public void onInit() {
    }

    @Override
    public void onCleared() {
        // The parent's cleanup runs first, then both containers that callService fills are
        // disposed.
        super.onCleared();
        this.disposables.dispose();
        this.serviceDisposables.dispose();
    }

    /**
     * Subclasses override only the hooks they need. The default onStart does nothing, and the
     * default onError and onSuccess only pass their argument to Intrinsics.
     */
    public static abstract class ServiceCallback<T extends BaseOutput> {
        public void onStart() {
        }

        public void onError(Throwable e) {
            Intrinsics.checkNotNullParameter(e, "");
        }

        public void onSuccess(T output) {
            Intrinsics.checkNotNullParameter(output, "");
        }
    }

    /**
     * Fills in omitted callService arguments from mask: bit 2 drops data, bit 4 drops callback,
     * and bit 8 replaces fallback with one built by setContentPadding.extraCallback from a
     * NetworkErrorException. A non-null marker is rejected with UnsupportedOperationException.
     */
    public static void callService$default(BaseServiceViewModel viewModel, setContentPadding request, MutableLiveData data, ServiceCallback callback, setContentPadding fallback, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: callService");
        }
        if ((mask & 2) != 0) {
            data = null;
        }
        if ((mask & 4) != 0) {
            callback = null;
        }
        if ((mask & 8) != 0) {
            fallback = setContentPadding.extraCallback(new NetworkErrorException("Default error"));
            Intrinsics.checkNotNullExpressionValue(fallback, "");
        }
        viewModel.callService(request, data, callback, fallback);
    }

    /**
     * Schedulers.io() and AndroidSchedulers.mainThread() are handed to the request's chain, a
     * lambda that returns fallback for any error is attached through onNavigationEvent, and a
     * ServiceCallbackSubscriber built from data and callback is the last step. Only request and
     * fallback are checked for null; data and callback may be null and are then skipped by the
     * subscriber.
     */
    public final <T extends BaseOutput> void callService(setContentPadding<T> request, MutableLiveData<ResponseWrapper<T>> data, ServiceCallback<T> callback, setContentPadding<T> fallback) {
        Intrinsics.checkNotNullParameter(request, "");
        Intrinsics.checkNotNullParameter(fallback, "");
        this.serviceDisposables.ICustomTabsCallback(request.extraCallbackWithResult(io.reactivex.schedulers.Schedulers.io()).onMessageChannelReady(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).onNavigationEvent(e -> resumeWithFallback(fallback, e)).onMessageChannelReady(new ServiceCallbackSubscriber(data, callback)));
    }

    public final <T extends BaseOutput> void callServiceForData(setContentPadding<T> request, MutableLiveData<ResponseWrapper<T>> data) {
        Intrinsics.checkNotNullParameter(request, "");
        // Mask 12 is bits 4 and 8, so callback becomes null and fallback becomes the default
        // error. Bit 2 is clear, so data is passed through as given.
        callService$default(this, request, data, null, null, 12, null);
    }

    /**
     * Same mask handling for the getContentPaddingTop overload, which takes no fallback, so only
     * bits 2 and 4 are read. With mask 6, both data and callback end up null.
     */
    public static void callService$default(BaseServiceViewModel viewModel, getContentPaddingTop request, MutableLiveData data, ServiceCallback callback, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: callService");
        }
        if ((mask & 2) != 0) {
            data = null;
        }
        if ((mask & 4) != 0) {
            callback = null;
        }
        viewModel.callService(request, data, callback);
    }

    /**
     * Live data is set before the callback runs, so a callback that reads data.getValue() already
     * sees the success wrapper. Either target is skipped when null.
     */
    private static final void handleSuccess(MutableLiveData data, ServiceCallback callback, BaseOutput output) {
        if (data != null) {
            ResponseWrapper.Companion companion = ResponseWrapper.Companion;
            Intrinsics.checkNotNullExpressionValue(output, "");
            data.setValue(companion.success(output));
        }
        if (callback != null) {
            Intrinsics.checkNotNullExpressionValue(output, "");
            callback.onSuccess(output);
        }
    }

    /**
     * Mirrors handleSuccess for errors: the wrapper comes from ResponseWrapper.Companion.error
     * with a null second argument, and data is set before callback.onError runs.
     */
    private static final void handleError(MutableLiveData data, ServiceCallback callback, Throwable e) {
        if (data != null) {
            ResponseWrapper.Companion companion = ResponseWrapper.Companion;
            IntrinsicsBridge.sanitizeStackTrace(e, "");
            data.setValue(companion.error(e, null));
        }
        if (callback != null) {
            IntrinsicsBridge.sanitizeStackTrace(e, "");
            callback.onError(e);
        }
    }

    public final <T extends BaseOutput> void callService(getContentPaddingTop<T> request, MutableLiveData<ResponseWrapper<T>> data, final ServiceCallback<T> callback) {
        Intrinsics.checkNotNullParameter(request, "");
        // Loading is posted and onStart is called before the subscription exists, so both come
        // before any result. MutableLiveData.setValue must run on the main thread, so a call that
        // passes data has to come from it.
        if (data != null) {
            data.setValue(ResponseWrapper.Companion.loading(null));
        }
        if (callback != null) {
            callback.onStart();
        }
        // Results are observed on AndroidSchedulers.mainThread(), which keeps the setValue calls
        // in handleSuccess and handleError on the main thread. The subscription returned by
        // subscribe goes to disposables.
        this.disposables.ICustomTabsCallback(request.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(
                output -> handleSuccess(data, callback, output),
                e -> handleError(data, callback, e)));
    }

    /**
     * Ignores the error after its null check and returns fallback unchanged, so every error is
     * answered by the same fallback instance.
     */
    private static final setUseCompatPadding resumeWithFallback(setContentPadding fallback, Throwable e) {
        Intrinsics.checkNotNullParameter(fallback, "");
        Intrinsics.checkNotNullParameter(e, "");
        return fallback;
    }
}
