// Stands in for Lottie's PathContent (com.airbnb.lottie.animation.content.PathContent, a Content with getPath)
// under the release's name o.MediaBrowserCompat, over o.notify (the Content stand-in): extraCallbackWithResult is
// getPath, extraCallback getName and setContents; for o.PathDrawable.
package o;

import android.graphics.Path;

import java.util.List;

public interface MediaBrowserCompat extends notify {
    Path extraCallbackWithResult();

    String extraCallback();

    void extraCallback(List<notify> contentsBefore, List<notify> contentsAfter);
}
