// Thin class: PhotoView's scrollerproxy.GingerScroller (served in com.github.chrisbanes.photoview:library 1.2.4) under the
// release's name o.ViewCompatApi9Impl, the scroller o.ViewCompatImpl (PhotoView's ScrollerProxy) makes for API 9 to 13;
// o.ViewCompatBaseImpl hands its members on to the served scroller.
package o;

import android.content.Context;

import uk.co.senab.photoview.scrollerproxy.GingerScroller;

public class ViewCompatApi9Impl extends ViewCompatBaseImpl {
    public ViewCompatApi9Impl(Context context) {
        super(new GingerScroller(context));
    }
}
