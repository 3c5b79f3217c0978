// Thin class over the Facebook SDK's LoginClient (com.facebook.login, served: facebook-common 13.2.0; final) under the
// release's name o.onStart: only its Request (final, so held) as onStart.extraCallbackWithResult, whose
// extraCallbackWithResult and asBinder hand on to getApplicationId and getNonce, for o.ServiceRegistry (GetTokenClient).
package o;

import com.facebook.login.LoginClient;

public final class onStart {
    private onStart() {
    }

    public static final class extraCallbackWithResult {
        private final LoginClient.Request request;

        public extraCallbackWithResult(LoginClient.Request request) {
            this.request = request;
        }

        /** getApplicationId */
        public String extraCallbackWithResult() {
            return request.getApplicationId();
        }

        /** getNonce */
        public String asBinder() {
            return request.getNonce();
        }
    }
}
