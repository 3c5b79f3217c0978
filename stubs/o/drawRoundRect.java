// Stands in for RxJava 2's Exceptions (io.reactivex.exceptions.Exceptions) under the app's name.
package o;

import io.reactivex.exceptions.Exceptions;

public final class drawRoundRect {

    private drawRoundRect() {
    }

    /** throwIfFatal(error) */
    public static void onMessageChannelReady(Throwable error) {
        Exceptions.throwIfFatal(error);
    }

    /** propagate(error): the error as an unchecked exception, for the caller to throw. */
    public static RuntimeException ICustomTabsCallback(Throwable error) {
        return Exceptions.propagate(error);
    }
}
