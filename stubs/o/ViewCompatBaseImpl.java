// Thin class: PhotoView's scrollerproxy.PreGingerScroller (served in com.github.chrisbanes.photoview:library 1.2.4) under
// the release's name o.ViewCompatBaseImpl, the scroller o.ViewCompatImpl (PhotoView's ScrollerProxy) makes below API 9.
// It hands each member on to the served scroller: getFlags is getCurrX, getMode getCurrY (in the order the file declares
// them), isActive computeScrollOffset, isTransient isFinished, setTransient forceFinished, setLayout fling.
package o;

import android.content.Context;

import uk.co.senab.photoview.scrollerproxy.PreGingerScroller;
import uk.co.senab.photoview.scrollerproxy.ScrollerProxy;

public class ViewCompatBaseImpl extends ViewCompatImpl {
    private final ScrollerProxy scroller;

    public ViewCompatBaseImpl(Context context) {
        this(new PreGingerScroller(context));
    }

    ViewCompatBaseImpl(ScrollerProxy scroller) {
        this.scroller = scroller;
    }

    @Override
    public int getFlags() {
        return scroller.getCurrX();
    }

    @Override
    public int getMode() {
        return scroller.getCurrY();
    }

    @Override
    public boolean isActive() {
        return scroller.computeScrollOffset();
    }

    @Override
    public boolean isTransient() {
        return scroller.isFinished();
    }

    @Override
    public void setTransient(boolean transientState) {
        scroller.forceFinished(transientState);
    }

    @Override
    public void setLayout(int startX, int startY, int velocityX, int velocityY, int minX, int maxX, int minY, int maxY,
            int overX, int overY) {
        scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY, overX, overY);
    }
}
