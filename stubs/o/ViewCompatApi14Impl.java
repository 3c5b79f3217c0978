// Thin class: PhotoView's scrollerproxy.IcsScroller (served in com.github.chrisbanes.photoview:library 1.2.4) under the
// release's name o.ViewCompatApi14Impl, the scroller o.ViewCompatImpl (PhotoView's ScrollerProxy) makes from API 14;
// o.ViewCompatBaseImpl hands its members on to the served scroller.
package o;

import android.content.Context;

import uk.co.senab.photoview.scrollerproxy.IcsScroller;

public class ViewCompatApi14Impl extends ViewCompatBaseImpl {
    public ViewCompatApi14Impl(Context context) {
        super(new IcsScroller(context));
    }
}
