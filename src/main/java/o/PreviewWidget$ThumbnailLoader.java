/*
 * Decodes a downscaled bitmap of the whole image on a worker thread and uploads it as the widget's
 * base texture, then marks the widget ready and signals the render runnable.
 */
package o;

import android.graphics.Bitmap;

import androidx.annotation.WorkerThread;

import kotlin.jvm.internal.Intrinsics;

import ly.img.android.pesdk.utils.ThreadUtils;

public final class PreviewWidget$ThumbnailLoader extends ThreadUtils.onRelationshipValidationResult {
    final PreviewWidget val$widget;
    final String val$name;

    public PreviewWidget$ThumbnailLoader(String name, String threadName, PreviewWidget widget) {
        super(threadName);
        this.val$name = name;
        this.val$widget = widget;
    }

    @Override
    @WorkerThread
    public void run() {
        // Each side is capped at the image size and at maxTextureSize / 1.5; e.g. with 4096 the
        // cap is 2730, so a 6000×4000 image requests 2730 × 2730.
        Bitmap bitmap = PreviewWidget.getImageSource(this.val$widget).getBitmap( MathUtils.min(this.val$widget.getWidth(),  PreviewWidget.getThumbnailHeight(this.val$widget)), MathUtils.min(this.val$widget.getHeight(),  PreviewWidget.getThumbnailHeight(this.val$widget)),  true);
        if (bitmap == null) {
            bitmap = BitmapFallback.decodeResource(AppResources.get(), Placeholders.Drawable.image);
        }
        GlTexture skip = PreviewWidget.getTexture(this.val$widget);
        // In video mode texture is the buffer texture, so nothing is uploaded and isReady is left
        // to the frame listener.
        ImageTexture texture = (ImageTexture) (!(skip instanceof ImageTexture) ? null : skip);
        if (texture != null) {
            Intrinsics.checkNotNullExpressionValue(bitmap, "");
            texture.setBitmap( bitmap);
            PreviewWidget.isReady(this.val$widget).set(true);
            this.val$widget.getRenderRunnable().extraCallback();
        }
    }
}
