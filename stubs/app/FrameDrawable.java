// Stands in for Glide's GifDrawable (com.bumptech.glide.load.resource.gif.GifDrawable, served) under the
// release's name app.FrameDrawable: its getFirstFrame is getFrameBitmap (app.DrawableWrapper).
package app;

import android.content.Context;
import android.graphics.Bitmap;
import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.gif.GifDrawable;

public class FrameDrawable extends GifDrawable {
    public FrameDrawable(Context context, GifDecoder decoder, Transformation<Bitmap> transformation, int width, int height, Bitmap firstFrame) {
        super(context, decoder, transformation, width, height, firstFrame);
    }

    public Bitmap getFrameBitmap() {
        return getFirstFrame();
    }
}
