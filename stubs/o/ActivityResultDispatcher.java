// Thin class: the Facebook SDK's callback manager (com.facebook.CallbackManager, served: facebook-core 13.2.0) under the
// release's name o.ActivityResultDispatcher: implements it and hands activity results on to the served one that
// CallbackManager.Factory.create makes (the stand-in login o.FacebookLoginManager registers nothing on it).
package o;

import android.content.Intent;

import com.facebook.CallbackManager;

public final class ActivityResultDispatcher implements CallbackManager {
    private final CallbackManager callbackManager;

    private ActivityResultDispatcher(CallbackManager callbackManager) {
        this.callbackManager = callbackManager;
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    public static final class Factory {
        private Factory() {
        }

        public static ActivityResultDispatcher create() {
            return new ActivityResultDispatcher(CallbackManager.Factory.create());
        }
    }
}
