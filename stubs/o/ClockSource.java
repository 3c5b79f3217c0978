// Stands in for ExoPlayer's Clock of a later version (release(), no currentTimeMillis; its handlers are
// o.MessageDispatcher) under the release's name o.ClockSource, for o.SystemClockSource: the members it overrides.
package o;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

interface ClockSource {

    long elapsedRealtime();

    long uptimeMillis();

    MessageDispatcher createHandler(Looper looper, @Nullable Handler.Callback callback);

    void release();
}
