/*
 * Glide ModelLoader that accepts only http and https Uris and hands loading to another loader
 * keyed by UrlModel. handles filters by scheme. buildLoadData wraps the Uri's string form in a
 * UrlModel and passes size and options on unchanged. The Factory gets that loader from Glide's
 * MultiModelLoaderFactory for UrlModel to InputStream.
 */
package o;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class UriLoader<Data> implements ModelLoader<Uri, Data> {
    /**
     * Matched exactly, so case counts; a Uri with no scheme gives null, which the set does not
     * contain, so handles returns false.
     */
    private static final Set<String> SUPPORTED_SCHEMES =
            Collections.unmodifiableSet(new HashSet<String>(Arrays.asList("http", "https")));
    private final ModelLoader<UrlModel, Data> modelLoader;

    public UriLoader(ModelLoader<UrlModel, Data> modelLoader) {
        this.modelLoader = modelLoader;
    }

    @Override
    public ModelLoader.LoadData<Data> buildLoadData(@NonNull Uri model, int width, int height, @NonNull Options options) {
        // The Uri is turned into its full string, so the UrlModel carries the same address the Uri
        // held.
        return this.modelLoader.buildLoadData(new UrlModel(model.toString()), width, height, options);
    }

    @Override
    public boolean handles(@NonNull Uri model) {
        return SUPPORTED_SCHEMES.contains(model.getScheme());
    }

    public static class Factory implements ModelLoaderFactory<Uri, InputStream> {
        @Override
        @NonNull
        public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new UriLoader<>(multiFactory.build(UrlModel.class, InputStream.class));
        }

        @Override
        public void teardown() {
        }
    }
}
