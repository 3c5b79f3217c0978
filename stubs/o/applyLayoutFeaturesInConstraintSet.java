// Stands in for OkHttp's Interceptor (okhttp3.Interceptor) under the app's name; its nested
// onNavigationEvent is Interceptor.Chain. The client calls the served intercept, which hands the
// chain, request and response on under the app's names.
package o;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public interface applyLayoutFeaturesInConstraintSet extends Interceptor {

    calcCenters intercept(onNavigationEvent chain) throws IOException;

    @Override
    default Response intercept(Interceptor.Chain chain) throws IOException {
        return intercept(new onNavigationEvent(chain)).real();
    }

    /** OkHttp's Interceptor.Chain: extraCallbackWithResult is request(), onNavigationEvent is proceed(). */
    final class onNavigationEvent {
        private final Interceptor.Chain chain;

        public onNavigationEvent(Interceptor.Chain chain) {
            this.chain = chain;
        }

        public updatePreDraw extraCallbackWithResult() {
            return new updatePreDraw(chain.request());
        }

        public calcCenters onNavigationEvent(updatePreDraw request) throws IOException {
            return new calcCenters(chain.proceed(request.real()));
        }
    }
}
