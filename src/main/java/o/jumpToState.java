package o;

import android.content.Context;

/**
 * The application as the network layer sees it (DeviceInfoInterceptor, and the container that
 * hands it out): the app's context and its version name, sent with every request.
 */
public interface jumpToState {
    /** The app's version name. */
    String asBinder();

    Context getApplicationContext();
}
