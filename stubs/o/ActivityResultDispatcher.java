// Stand-in: the Facebook SDK's callback manager (com.facebook.CallbackManager, not served here) under the release's name
// o.ActivityResultDispatcher: it hands activity results on to the SDK's login; the stand-in login has none to take.
package o;

import android.content.Intent;

public final class ActivityResultDispatcher {
    private ActivityResultDispatcher() {
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public static final class Factory {
        private Factory() {
        }

        public static ActivityResultDispatcher create() {
            return new ActivityResultDispatcher();
        }
    }
}
