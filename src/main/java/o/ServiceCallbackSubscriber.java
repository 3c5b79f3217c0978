/*
 * Reports one service call to an optional MutableLiveData of ResponseWrapper and an optional
 * ServiceCallback, skipping each one that is null. onMessageChannelReady posts loading and then
 * calls onStart. The result methods post a success or error wrapper before calling the matching
 * callback, the same order BaseServiceViewModel's handlers use.
 */
package o;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.response.output.BaseOutput;

/**
 * Forwards the state of a service call to live data and a callback.
 */
    public final class ServiceCallbackSubscriber extends colorString {
        final MutableLiveData data;
        final BaseServiceViewModel.ServiceCallback callback;

        ServiceCallbackSubscriber(MutableLiveData data, BaseServiceViewModel.ServiceCallback callback) {
            this.data = data;
            this.callback = callback;
        }

        @Override
        public void onError(Throwable e) {
            // Unlike handleError in BaseServiceViewModel, the error reaches data and callback
            // without passing through IntrinsicsBridge.sanitizeStackTrace.
            Intrinsics.checkNotNullParameter(e, "");
            MutableLiveData data = this.data;
            if (data != null) {
                data.setValue(ResponseWrapper.Companion.error(e, null));
            }
            BaseServiceViewModel.ServiceCallback callback = this.callback;
            if (callback != null) {
                callback.onError(e);
            }
        }

        public void ICustomTabsCallback(BaseOutput output) {
            Intrinsics.checkNotNullParameter(output, "");
            MutableLiveData data = this.data;
            if (data != null) {
                data.setValue(ResponseWrapper.Companion.success(output));
            }
            BaseServiceViewModel.ServiceCallback callback = this.callback;
            if (callback != null) {
                callback.onSuccess(output);
            }
        }

        @Override
        protected void onMessageChannelReady() {
            MutableLiveData data = this.data;
            if (data != null) {
                data.setValue(ResponseWrapper.Companion.loading(null));
            }
            BaseServiceViewModel.ServiceCallback callback = this.callback;
            if (callback != null) {
                callback.onStart();
            }
        }

        /**
         * Untyped entry point: the cast throws ClassCastException for any value that is not a
         * BaseOutput; otherwise the typed overload runs.
         */
        @Override
        public void ICustomTabsCallback(Object obj) {
            ICustomTabsCallback((BaseOutput) obj);
        }
    }
