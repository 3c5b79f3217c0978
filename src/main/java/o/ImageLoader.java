/*
 * Static helpers that load images into an ImageView with Glide from a URL, Uri, resource id or
 * Drawable. Some variants also set visibility, hiding the view with GONE when there is nothing to
 * load and showing it with VISIBLE otherwise; another falls back to a resource instead. Two
 * variants attach a request listener to report the outcome: one through an optional callback on
 * success, the other through an RxJava Completable and an optional listener.
 */
package o;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.GlideException;

public final class ImageLoader {
    public static final void loadUrlWithCallback(ImageView $this$loadUrl, String url, NoArgFunction<UnitValue> onLoaded) {
        Checks.checkParameter((Object) $this$loadUrl, "");
        // The flag is false for a null or empty URL; in that case the view is hidden and no
        // request is made.
        boolean z = true;
        if (url == null || url.length() == 0) {
            z = false;
        }
        if (!z) {
            $this$loadUrl.setVisibility(8);
            return;
        }
        Glide.with($this$loadUrl.getContext()).load(url).listener(new ImageRequestListener() {
            @Override
            public boolean onResourceReady(Object resource, Object model, ImageTarget target,
                    ImageDataSource dataSource, boolean isFirstResource) {
                return onDrawableReady((Drawable) resource, model, target, dataSource, isFirstResource);
            }

            public boolean onDrawableReady(Drawable drawable, Object model, ImageTarget<Drawable> target,
                    ImageDataSource dataSource, boolean isFirstResource) {
                // The callback fires only on success; onLoadFailed just returns false and leaves
                // it uncalled.
                NoArgFunction<UnitValue> callback = onLoaded;
                if (callback != null) {
                    callback.invoke();
                }
                // Returning false lets Glide go on and set the drawable on the view itself.
                return false;
            }

            @Override
            public boolean onLoadFailed(GlideException e, Object model, ImageTarget target, boolean isFirstResource) {
                return false;
            }
        }).into($this$loadUrl);
        // The view is made visible as soon as the request is started, whatever its later outcome.
        $this$loadUrl.setVisibility(0);
    }

    public static void loadUrlWithCallback$default(ImageView imageView, String str, NoArgFunction onLoaded, int i, Object obj) {
        // Bit 2 of the mask marks onLoaded as omitted, so it becomes null; for example, mask 2
        // loads with no callback.
        if ((i & 2) != 0) {
            onLoaded = null;
        }
        loadUrlWithCallback(imageView, str, onLoaded);
    }

    public static final void loadUrl(ImageView $this$loadUrl, String url) {
        Checks.checkParameter((Object) $this$loadUrl, "");
        Glide.with($this$loadUrl).load(url).into($this$loadUrl);
    }

    public static final void loadUrlOrPlaceholder(ImageView $this$loadUrlOrPlaceholder, String url, int placeholder) {
        Checks.checkParameter((Object) $this$loadUrlOrPlaceholder, "");
        boolean z = true;
        if (url == null || url.length() == 0) {
            z = false;
        }
        // A null or empty URL loads the placeholder resource instead; visibility is left unchanged
        // in both branches.
        if (!z) {
            loadResource($this$loadUrlOrPlaceholder, placeholder);
        } else {
            loadUrl($this$loadUrlOrPlaceholder, url);
        }
    }

    public static final void loadUrlWithOptions(ImageView $this$loadUrlWithOptions, String url, ImageRequestOptions options) {
        Checks.checkParameter((Object) $this$loadUrlWithOptions, "");
        Checks.checkParameter((Object) options, "");
        Glide.with($this$loadUrlWithOptions).load(url).apply(options).into($this$loadUrlWithOptions);
    }

    public static final void loadUrlOrHide(ImageView $this$loadUrlOrHide, Uri uri) {
        Checks.checkParameter((Object) $this$loadUrlOrHide, "");
        if (uri != null) {
            loadUri($this$loadUrlOrHide, uri);
        }
        // Visibility follows the Uri: GONE (8) when it is null, and VISIBLE (0) when a load was
        // started.
        $this$loadUrlOrHide.setVisibility(uri == null ? 8 : 0);
    }

    public static final void loadUri(ImageView $this$loadUri, Uri uri) {
        Checks.checkParameter((Object) $this$loadUri, "");
        Glide.with($this$loadUri).load(uri).into($this$loadUri);
    }

    public static final void loadResource(ImageView $this$loadResource, int resource) {
        Checks.checkParameter((Object) $this$loadResource, "");
        Glide.with($this$loadResource).load(Integer.valueOf(resource)).into($this$loadResource);
    }

    public static final void loadDrawable(ImageView $this$loadDrawable, Drawable drawable) {
        Checks.checkParameter((Object) $this$loadDrawable, "");
        Glide.with($this$loadDrawable).load(drawable).into($this$loadDrawable);
    }

    /**
     * Loads the image at url (a web address or a file path) into the view when subscribed,
     * telling the listener (may be null) whether it arrived. The id names the item it belongs to.
     */
    public static io.reactivex.Completable load(String id, String url, ImageView imageView, ImageLoadListener listener) {
        // fromAction defers the Glide call until subscription, and Glide requires into to run on
        // the main thread, so the subscription must run there. The Completable completes when into
        // returns, so its completion does not signal that the image loaded. The outcome reaches
        // only the listener, as true on success and false on failure.
        return io.reactivex.Completable.fromAction(() -> Glide.with(imageView).load(url)
                .listener(new com.bumptech.glide.request.RequestListener<Drawable>() {
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, com.bumptech.glide.request.target.Target<Drawable> target,
                            com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                        if (listener != null) {
                            listener.onImageLoaded(true);
                        }
                        // Both callbacks return false, which leaves Glide's normal handling of the
                        // view in place.
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, com.bumptech.glide.request.target.Target<Drawable> target, boolean isFirstResource) {
                        if (listener != null) {
                            listener.onImageLoaded(false);
                        }
                        return false;
                    }
                }).into(imageView));
    }
}
