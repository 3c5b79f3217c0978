// Bridge: opens Glide's package-private Glide constructor to app.GlideBuilder (same package as the served class).
package com.bumptech.glide;

import android.content.Context;
import com.bumptech.glide.load.engine.Engine;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.cache.MemoryCache;
import com.bumptech.glide.manager.ConnectivityMonitorFactory;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.request.RequestListener;
import java.util.List;
import java.util.Map;

public final class GlideBridge {
    private GlideBridge() {
    }

    public static Glide newGlide(Context context, Engine engine, MemoryCache memoryCache, BitmapPool bitmapPool,
            ArrayPool arrayPool, RequestManagerRetriever requestManagerRetriever,
            ConnectivityMonitorFactory connectivityMonitorFactory, int logLevel,
            Glide.RequestOptionsFactory defaultRequestOptionsFactory,
            Map<Class<?>, TransitionOptions<?, ?>> defaultTransitionOptions,
            List<RequestListener<Object>> defaultRequestListeners, GlideExperiments experiments) {
        return new Glide(context, engine, memoryCache, bitmapPool, arrayPool, requestManagerRetriever,
                connectivityMonitorFactory, logLevel, defaultRequestOptionsFactory, defaultTransitionOptions,
                defaultRequestListeners, experiments);
    }
}
