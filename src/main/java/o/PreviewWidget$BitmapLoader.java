/*
 * Decodes a sharper bitmap of only the part of the image that the widget's last draw asked for, on
 * a worker thread, and uploads it to the widget's full texture. It holds the widget's lock for the
 * whole decode, so the crop and requested size it reads stay fixed. While it runs, draw's tryLock
 * calls fail, so draw neither schedules nor draws detail. Afterwards it signals the render
 * runnable.
 */
package o;

import android.graphics.Bitmap;

import androidx.annotation.WorkerThread;

import java.util.concurrent.locks.Lock;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import ly.img.android.pesdk.backend.decoder.ImageSource;
import ly.img.android.pesdk.utils.ThreadUtils;

public final class PreviewWidget$BitmapLoader extends ThreadUtils.onRelationshipValidationResult {
    final PreviewWidget val$widget;
    final String val$name;

    public PreviewWidget$BitmapLoader(String name, String threadName, PreviewWidget widget) {
        super(threadName);
        this.val$name = name;
        this.val$widget = widget;
    }

    @Override
    @WorkerThread
    public void run() {
        RenderContext renderContext = RenderContext.Companion.obtain();
        Lock lock = PreviewWidget.getLock(this.val$widget);
        lock.lock();
        try {
            ImageSource imageSource = PreviewWidget.getImageSource(this.val$widget);
            // The crop's real width divided by the requested width (vertices[0]), truncated and
            // kept at least 1; e.g. 4000 / 1000 gives 4, and 500 / 1000 gives 0, which is raised
            // to 1.
            int maxWidth = MathUtils.max((int) (PreviewWidget.getCropRegion(this.val$widget).getRealWidth() / PreviewWidget.getVertices(this.val$widget)[0]),  1);
            Region dimension = Region.obtainCopy(renderContext,  PreviewWidget.getCropRegion(this.val$widget));
            dimension.intersectWith(Region.obtainIn(renderContext,0, 0, this.val$widget.getWidth(), this.val$widget.getHeight()));
            Intrinsics.checkNotNullExpressionValue(dimension, "");
            Region other = Region.obtainCopy(renderContext, dimension);
            Intrinsics.checkNotNullExpressionValue(other, "");
            // The rotated copy is what gets decoded, while the unrotated dimension is what is
            // stored as viewRegion.
            Transformer.rotate(other,this.val$widget.getWidth(),this.val$widget.getHeight(), -PreviewWidget.getRotation(this.val$widget));
            Intrinsics.checkNotNullExpressionValue(other, "");
            Bitmap bitmap = imageSource.getBitmap( other,  maxWidth);
            if (bitmap != null) {
                ImageTexture texture = PreviewWidget.getFullTexture(this.val$widget);
                Intrinsics.checkNotNullExpressionValue(bitmap, "");
                texture.setBitmap( bitmap);
                PreviewWidget.getViewRegion(this.val$widget).set( dimension);
            } else {
                // An empty viewRegion makes draw skip the detail pass.
                PreviewWidget.getViewRegion(this.val$widget).setEmpty();
            }
            Unit unit = Unit.INSTANCE;
        } finally {
            lock.unlock();
        }
        renderContext.recycle();
        this.val$widget.getRenderRunnable().extraCallback();
    }
}
