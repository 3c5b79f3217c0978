/*
 * Declares a yes/no support test for a source under given settings, and a sized conversion that
 * may return null.
 */
package o;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

public interface getStarRating<T, Z> {
    boolean onMessageChannelReady(@NonNull T source, @NonNull getRatingStyle settings) throws IOException;

    @Nullable
    next<Z> onNavigationEvent(@NonNull T source, int width, int height, @NonNull getRatingStyle settings) throws IOException;
}
