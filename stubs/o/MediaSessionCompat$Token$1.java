// Thin interface: the Facebook SDK's callback manager (com.facebook.CallbackManager, served: facebook-core 13.2.0) under
// the release's name o.MediaSessionCompat$Token$1, for o.CallbackManagerImpl: extends it; the release's onNavigationEvent
// is the served onActivityResult, which hands on to it.
package o;

import android.content.Intent;

import com.facebook.CallbackManager;

public interface MediaSessionCompat$Token$1 extends CallbackManager {
    boolean onNavigationEvent(int requestCode, int resultCode, Intent data);

    @Override
    default boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return onNavigationEvent(requestCode, resultCode, data);
    }
}
