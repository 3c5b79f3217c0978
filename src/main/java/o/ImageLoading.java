package o;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/** Loads an image from its address into a view (Glide), with an optional placeholder. */
public final class ImageLoading {
    private ImageLoading() {
    }

    public static void loadUrl(ImageView view, String url, Drawable placeholder) {
        Glide.with(view).load(url).placeholder(placeholder).into(view);
    }

    public static void loadUrl(ImageView view, String url) {
        loadUrl(view, url, null);
    }

    public static void loadUri(ImageView view, android.net.Uri uri) {
        Glide.with(view).load(uri).into(view);
    }

    /** Mask bit 2 leaves the placeholder out. */
    public static void loadUrl(ImageView view, String url, Drawable placeholder, int mask, Object marker) {
        loadUrl(view, url, (mask & 2) != 0 ? null : placeholder);
    }

    /** Loads the image and calls onLoaded once it is shown (a placeholder background may then go). */
    public static void load(ImageView view, String url, kotlin.jvm.functions.Function0<?> onLoaded) {
        Glide.with(view).load(url).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                onLoaded.invoke();
                return false;
            }
        }).into(view);
    }

    /** Loads with the given Glide options (placeholder, rounded corners). */
    public static void load(ImageView view, String url, ImageOptions options) {
        Glide.with(view).load(url).apply(options).into(view);
    }
}
