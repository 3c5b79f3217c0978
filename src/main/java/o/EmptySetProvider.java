/*
 * onPrepareFromUri implementation whose only method returns the shared immutable empty set, so
 * callers cannot add to it.
 */
package o;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Set;

final class EmptySetProvider implements onPrepareFromUri {
    @Override
    @NonNull
    public Set<MediaMetadataCompat$1> extraCallbackWithResult() {
        return Collections.emptySet();
    }
}
