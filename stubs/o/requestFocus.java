// Protected name: ExoPlayer's MediaItem (served, final): onNavigationEvent(uri) is MediaItem.fromUri.
package o;

import android.net.Uri;

import com.google.android.exoplayer2.MediaItem;

public final class requestFocus {
    private requestFocus() {}

    public static MediaItem onNavigationEvent(Uri uri) {
        return MediaItem.fromUri(uri);
    }
}
