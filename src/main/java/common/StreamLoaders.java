package common;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;

import pl.ixvenia.feature.flyer.model.FlyerUrl;

/**
 * Glide loads of http(s) address strings and flyer page addresses, handed on as RemoteUrl models.
 * Other strings (files, content) go to Glide's own loaders.
 */
public final class StreamLoaders {

    private StreamLoaders() {
    }

    /** The address that a String or FlyerUrl model is fetched from, or null where it isn't a remote one. */
    static String remoteAddress(Object model) {
        if (model instanceof FlyerUrl) {
            String url = ((FlyerUrl) model).getUrl();
            return isRemote(url) ? url : null;
        }
        return model instanceof String && isRemote((String) model) ? (String) model : null;
    }

    private static boolean isRemote(String url) {
        return url != null && (url.startsWith("http://") || url.startsWith("https://"));
    }

    public static final class Factory<T> implements ModelLoaderFactory<T, InputStream> {

        @NonNull
        @Override
        public ModelLoader<T, InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
            ModelLoader<RemoteUrl, InputStream> remote = multiFactory.build(RemoteUrl.class, InputStream.class);
            return new ModelLoader<T, InputStream>() {
                @Override
                public LoadData<InputStream> buildLoadData(@NonNull T model, int width, int height, @NonNull Options options) {
                    return remote.buildLoadData(new RemoteUrl(remoteAddress(model)), width, height, options);
                }

                @Override
                public boolean handles(@NonNull T model) {
                    return remoteAddress(model) != null;
                }
            };
        }

        @Override
        public void teardown() {
        }
    }
}
