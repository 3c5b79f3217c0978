/*
 * Supplies a cached android Path for one shape to a LottieDrawable. The constructor takes the
 * shape's group from shapeData, hands it to the layer and passes this to it; onMessageChannelReady
 * marks the cache stale and asks the drawable to redraw. extraCallback sorts incoming contents
 * into simultaneous trim paths and path groups, and extraCallbackWithResult rebuilds the path only
 * when stale.
 */
package o;

import android.graphics.Path;

import com.airbnb.lottie.LottieDrawable;

import java.util.ArrayList;
import java.util.List;

public class PathDrawable implements MediaBrowserCompat,
        isConnected.ICustomTabsCallback {

    private final MediaBrowserCompat$CustomActionCallback group;
    private final String key;
    private final cancel trimPathCollector;
    private final LottieDrawable invalidator;
    private final boolean empty;
    /**
     * True means path holds a current result; invalidate clears it and extraCallbackWithResult
     * sets it.
     */
    private boolean dirty;
    private final Path path;

    public PathDrawable(LottieDrawable drawable,
                        getFlags layer, isPlayable shapeData) {
        path = new Path();
        trimPathCollector = new cancel();
        key = shapeData.getName();
        empty = shapeData.isClosed();
        invalidator = drawable;
        group = shapeData.getShape().onNavigationEvent();
        layer.extraCallbackWithResult(group);
        group.onNavigationEvent(this);
    }

    @Override
    public void onMessageChannelReady() {
        invalidate();
    }

    private void invalidate() {
        dirty = false;
        invalidator.invalidateSelf();
    }

    @Override
    public void extraCallback(List<notify> notifies, List<notify> notifiesToIgnore) {
        List<subscribe> pathGroups = null;
        for (int notifyIndex = 0; notifyIndex < notifies.size(); notifyIndex++) {
            notify content = notifies.get(notifyIndex);
            subscribe pathGroup;
            // Only search contents of type SIMULTANEOUSLY are collected as trims; other search
            // contents and unrelated types are skipped.
            if ((content instanceof search) &&
                    ((search) content).ICustomTabsCallback$Default() ==
                            TrimPath.TrimType.SIMULTANEOUSLY) {
                search trimPath = (search) content;
                trimPathCollector.extraCallback(trimPath);
                trimPath.extraCallbackWithResult(this);
            } else if (content instanceof subscribe) {
                if (pathGroups == null) {
                    pathGroups = new ArrayList<>();
                }
                pathGroup = (subscribe) content;
                pathGroups.add(pathGroup);
            }
        }
        // pathGroups is allocated only on first use, so null is passed when no subscribe content
        // was seen.
        group.onMessageChannelReady(pathGroups);
    }

    @Override
    public Path extraCallbackWithResult() {
        if (dirty) {
            return path;
        }

        path.reset();

        // When empty (set from shapeData.isClosed()) is true, the reset path is returned and
        // cached as is.
        if (empty) {
            dirty = true;
            return path;
        }
        Path path1 = (Path) this.group.onRelationshipValidationResult();
        // Returning without setting dirty means the next call asks the group again.
        if (path1 == null) {
            return path;
        }

        path.set(path1);
        // Set after copying so the returned path carries EVEN_ODD; the trims are applied last, to
        // the finished path.
        path.setFillType(Path.FillType.EVEN_ODD);
        trimPathCollector.extraCallbackWithResult(path);
        dirty = true;
        return path;
    }

    @Override
    public String extraCallback() {
        return key;
    }
}
