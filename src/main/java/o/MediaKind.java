/*
 * Classifies a URI by probing it first as an image and then as a video; detect returns the first
 * kind whose size result gives false from onNavigationEvent(), and UNKNOWN for a null URI or when
 * both probes give true.
 */
package o;

import android.net.Uri;

import androidx.annotation.WorkerThread;

import ly.img.android.pesdk.backend.decoder.ImageSource;
import ly.img.android.pesdk.backend.decoder.VideoSource;

public enum MediaKind {
    IMAGE,
    VIDEO,
    UNKNOWN;

    @WorkerThread
    public static MediaKind detect(Uri uri) {
        if (uri != null) {
            if (!ImageSource.create(uri).getSize().onNavigationEvent()) {
                return MediaKind.IMAGE;
            }
            if (!VideoSource.create(uri).getSize().onNavigationEvent()) {
                return MediaKind.VIDEO;
            }
        }
        return MediaKind.UNKNOWN;
    }
}
