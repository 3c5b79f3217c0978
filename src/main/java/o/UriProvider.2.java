/*
 * Supplies a Uri, which may be null.
 */
package o;

import android.net.Uri;

import androidx.annotation.Nullable;

public interface UriProvider
{
    @Nullable
    Uri getUri();
}
