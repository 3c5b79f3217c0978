/*
 * Shows goodie images in an ImageView with Glide and reports through a Boolean stream whether an
 * image was shown. loadFromStorage first has Glide load imgUrl as a path into the view; true ends
 * the chain, otherwise flatMap falls back to loadCachedFile. loadCachedFile loads the file kept
 * under the app's goodie_images directory, at goodieId and the hash of imgUrl, as a bitmap and
 * sets it on the view. Each path, exceptions included, ends by emitting a Boolean and completing,
 * which lets flatMap move on.
 */
package app;

import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.GlideException;

import java.io.File;

import o.DataBindingUtil;
import o.MediaSessionCompat$MediaSessionImplApi19$1;

public class GoodieImageCache {
    private static String cacheDir() {
        // getDir creates the directory when needed and returns it; mode 0 keeps it private to the
        // app.
        return new ContextWrapper(AppContextProvider.getContext()).getDir("goodie_images", 0).getAbsolutePath();
    }

    public static EventStream<Boolean> loadFromStorage(String goodieId, String imgUrl, ImageView imageView, @Nullable ImageOptions preferableBitmapSize) {
        // The Glide request starts inside imageView.post, so it runs on the view's UI thread
        // whatever schedulers the stream uses.
        return EventStream.<Boolean>create(emitter -> imageView.post(() -> {
                    try {
                        loadFromStorageIntoImageView(imageView, imgUrl, preferableBitmapSize, emitter);
                    } catch (Exception e) {
                        // Errors are logged and reported as false so the fallback in flatMap still
                        // runs.
                        DataBindingUtil.onMessageChannelReady(e, "loadFromStorageIntoImageView: ");
                        emitter.onNext(false);
                        emitter.onComplete();
                    }
                }))
                .observeOn(SchedulerProvider.background())
                .subscribeOn(SchedulerProvider.background())
                .flatMap((Boolean isInCache) -> loadFromNetworkOrCache(goodieId, imgUrl, imageView, preferableBitmapSize, isInCache));
    }

    private static void loadFromStorageIntoImageView(ImageView imageView, final String imageFilePath, ImageOptions preferableBitmapSize, final StreamEmitter emitter) throws Exception {
        try {
            ImageRequestBuilder tmpRequest = Glide.with(imageView.getContext()).loadPath(imageFilePath);
            if (preferableBitmapSize != null) tmpRequest = (ImageRequestBuilder) tmpRequest.applyOptions(preferableBitmapSize);
            tmpRequest.withListener(new ImageRequestListener<Drawable>() {
                @Override
                public boolean onResourceReady(Drawable resource, Object model, ImageTarget<Drawable> target, ImageDataSource dataSource, boolean isFirstResource) {
                    emitter.onNext(true);
                    emitter.onComplete();
                    // Returning false lets Glide go on to set the drawable on the view itself.
                    return false;
                }

                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, ImageTarget<Drawable> target, boolean isFirstResource) {
                    emitter.onNext(false);
                    emitter.onComplete();
                    return false;
                }
            }).intoView(imageView);
        } catch (Exception e) {
            DataBindingUtil.onMessageChannelReady(e, "loadFromStorageIntoImageView: ");
            emitter.onNext(false);
            emitter.onComplete();
        }
    }

    private static StreamSource loadFromNetworkOrCache(String goodieId, String imgUrl, ImageView imageView, ImageOptions preferableBitmapSize, Boolean isInCache) throws Exception {
        // The image is already shown from storage, so no further load is needed.
        if (isInCache)
            return EventStream.just(true);

        return loadCachedFile(goodieId, imgUrl, imageView, preferableBitmapSize);
    }

    public static EventStream<Boolean> loadCachedFile(String goodieId, String imgUrl, final ImageView imageView, @Nullable ImageOptions preferableBitmapSize) {

        return EventStream.<Boolean>create(emitter -> saveToStorage(goodieId, imgUrl, imageView, preferableBitmapSize, emitter))
                .observeOn(SchedulerProvider.background())
                .subscribeOn(SchedulerProvider.background());
    }


    /**
     * Loads the cached file of the image as a bitmap and shows it in the view.
     */
    private static void saveToStorage(String goodieId, String imgUrl, final ImageView imageView, ImageOptions preferableBitmapSize, final StreamEmitter emitter) throws Exception {
        try {
            // Resolving the file also tries to create the goodie directory, so the path has its
            // parent in place.
            File imgFile = getCacheFileForUrl(goodieId, imgUrl);
            ImageRequestBuilder builder = Glide.with(imageView.getContext())
                    .asBitmap()
                    .loadFile(imgFile);

            // Without caller options DefaultImageOptions is applied, whereas
            // loadFromStorageIntoImageView then uses Glide's defaults.
            if (preferableBitmapSize == null)
                preferableBitmapSize = new DefaultImageOptions();

            builder = (ImageRequestBuilder) builder.applyOptions(preferableBitmapSize);

            builder.intoTarget(new MediaSessionCompat$MediaSessionImplApi19$1<Bitmap>() {
                @Override
                public void onMessageChannelReady(@Nullable Drawable drawable) {
                    super.onMessageChannelReady(drawable);

                    emitter.onNext(false);
                    emitter.onComplete();
                }

                @Override
                public void extraCallbackWithResult(@Nullable Drawable placeholder) {

                }

                @Override
                public void extraCallback(@NonNull Bitmap resource, @Nullable ImageTransition<? super Bitmap> transition) {
                    // The bitmap is set by hand because a custom target takes the place of Glide's
                    // own ImageView target.
                    imageView.setImageBitmap(resource);

                    emitter.onNext(true);
                    emitter.onComplete();
                }
            });
        } catch (Exception e) {
            DataBindingUtil.onMessageChannelReady(e, "loadFromStorageIntoImageView: ");
            emitter.onNext(false);
            emitter.onComplete();
        }
    }

    private static File getGoodieDir(@NonNull String goodieId) {
        File dir = new File(cacheDir(), goodieId);
        dir.mkdirs();
        return dir;
    }

    private static File getCacheFileForUrl(@NonNull String goodieId, @NonNull String imgUrl) {
        return getFileInDir(getGoodieDir(goodieId), imgUrl);
    }

    private static File getFileInDir(@NonNull File dir, @NonNull String imgUrl) {
        // Names the file by the decimal String.hashCode of the URL, so a name may start with '-'
        // and the same URL always maps to the same file.
        return new File(dir, String.valueOf(imgUrl.hashCode()));
    }
}
