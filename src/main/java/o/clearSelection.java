/*
 * Wraps an android.media.Image and returns either the image or its planes.
 */
package o;

import android.media.Image;

final class clearSelection {
    private Image extraCallbackWithResult;

    final Image onNavigationEvent() {
        return this.extraCallbackWithResult;
    }

    final Image.Plane[] extraCallbackWithResult() {
        return this.extraCallbackWithResult.getPlanes();
    }
}
