/*
 * Collects optional Glide components and, in build, fills each one still null with a default
 * before passing them all to GlideBridge.newGlide. The defaults depend on each other: the memory
 * size calculator sizes the bitmap pool, memory cache and array pool, and the Engine takes the
 * memory cache, disk cache factory and executors. Because build stores each default in its field,
 * a second build call reuses the same components.
 */
package app;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import com.bumptech.glide.GlideBridge;
import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideExperiments;
import com.bumptech.glide.GlideExperimentsBuilderBridge;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.engine.Engine;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemoryCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.load.engine.executor.GlideExecutor;
import com.bumptech.glide.manager.ConnectivityMonitorFactory;
import com.bumptech.glide.manager.DefaultConnectivityMonitorFactory;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.util.Preconditions;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class GlideBuilder {

  /**
   * TransitionOptions keyed by class, passed unchanged to newGlide; it starts empty.
   */
  private final Map<Class<?>, TransitionOptions<?, ?>> registry =
      new ArrayMap<>();

  /**
   * Its build result is shared by the RequestManagerRetriever and newGlide.
   */
  private final GlideExperimentsBuilderBridge requestTracker =
      new GlideExperimentsBuilderBridge();

  private GlideExecutor sourceExecutor;
  private GlideExecutor diskCacheExecutor;
  private GlideExecutor animationExecutor;
  private MemoryCache memoryCache;
  /**
   * Holds the DiskCache.Factory given to the Engine; the default is InternalCacheDiskCacheFactory.
   */
  private DiskCache.Factory memoryCacheFactory;
  private MemorySizeCalculator calculator;
  @Nullable
  private RequestManagerRetriever.RequestManagerFactory diskCacheFactory;
  private Engine engine;
  /**
   * False by default and passed as the Engine's last constructor argument.
   */
  private boolean memoryCacheEnabled;
  /**
   * Holds the ArrayPool; the default LruArrayPool is sized by the calculator.
   */
  private ArrayPool bitmapPool;
  /**
   * Holds the BitmapPool.
   */
  private BitmapPool decodeHolder;
  /**
   * Holds the ConnectivityMonitorFactory; the default is DefaultConnectivityMonitorFactory.
   */
  private ConnectivityMonitorFactory arrayPoolProvider;
  private int logLevel = Log.INFO;
  /**
   * The default factory returns a fresh RequestOptions on every build call.
   */
  private Glide.RequestOptionsFactory defaultRequestOptionsFactory =
      new Glide.RequestOptionsFactory() {
        @NonNull
        @Override
        public RequestOptions build() {
          return new RequestOptions();
        }
      };

  @NonNull
  public GlideBuilder setDefaultRequestOptions(@Nullable final RequestOptions requestOptions) {
    // A non-null argument is returned as the same instance on every call, so it is shared; null
    // yields a fresh RequestOptions each time.
    return setRequestOptionsFactory(
        new Glide.RequestOptionsFactory() {
          @NonNull
          @Override
          public RequestOptions build() {
            return requestOptions != null ? requestOptions : new RequestOptions();
          }
        });
  }

  @NonNull
  public GlideBuilder setRequestOptionsFactory(@NonNull Glide.RequestOptionsFactory factory) {
    this.defaultRequestOptionsFactory = Preconditions.checkNotNull(factory);
    return this;
  }

  @Nullable
  private List<RequestListener<Object>> requestListeners;

  /**
   * Returns void, unlike the other setters, so it cannot be chained.
   */
  public  void setDiskCacheFactory(@Nullable RequestManagerRetriever.RequestManagerFactory factory) {
    this.diskCacheFactory = factory;
  }

  @NonNull
  public Glide build(@NonNull Context context) {
    // Each default is created only while its field is still null, so values from setters or an
    // earlier build are kept.
    if (sourceExecutor == null) {
      sourceExecutor = GlideExecutor.newSourceExecutor();
    }

    if (diskCacheExecutor == null) {
      diskCacheExecutor = GlideExecutor.newDiskCacheExecutor();
    }

    if (animationExecutor == null) {
      animationExecutor = GlideExecutor.newAnimationExecutor();
    }

    // Must come before the pools and the memory cache, which read their sizes from it.
    if (calculator == null) {
      calculator = new MemorySizeCalculator.Builder(context).build();
    }

    if (arrayPoolProvider == null) {
      arrayPoolProvider = new DefaultConnectivityMonitorFactory();
    }
    if (decodeHolder == null) {
      int size = calculator.getBitmapPoolSize();
      // A size of zero or less gets a BitmapPoolAdapter instead of an LruBitmapPool.
      if (size > 0) {
        decodeHolder = new LruBitmapPool(size);
      } else {
        decodeHolder = new BitmapPoolAdapter();
      }
    }
    if (memoryCache == null) {
      memoryCache = new LruResourceCache(calculator.getMemoryCacheSize());
    }

    if (bitmapPool == null) {
      bitmapPool = new LruArrayPool(calculator.getArrayPoolSizeInBytes());
    }

    if (memoryCacheFactory == null) {
      memoryCacheFactory = new InternalCacheDiskCacheFactory(context);
    }

    // Built after the memory cache, disk cache factory and executors, which it takes. A new
    // unlimited source executor is created only here.
    if (engine == null) {
      engine =
          new Engine(
              memoryCache,
              memoryCacheFactory,
              diskCacheExecutor,
              sourceExecutor,
              GlideExecutor.newUnlimitedSourceExecutor(),
              animationExecutor,
              memoryCacheEnabled);
    }

    if (requestListeners == null) {
      requestListeners = Collections.emptyList();
    } else {
      requestListeners = Collections.unmodifiableList(requestListeners);
    }

    // Built once per build call and given to both the retriever and Glide.
    GlideExperiments requestManagerRetriever = requestTracker.build();
    RequestManagerRetriever glideRequestManager = new RequestManagerRetriever(
        diskCacheFactory, requestManagerRetriever);
    return GlideBridge.newGlide(
        context,
        engine,
        memoryCache,
        decodeHolder,
        bitmapPool,
        glideRequestManager,
        arrayPoolProvider,
        logLevel,
        defaultRequestOptionsFactory,
        registry,
        requestListeners,
        requestManagerRetriever);
  }
  /**
   * These marker classes have no members and differ only in who may construct them: PublicMarker
   * has the implicit public constructor, the next two are package-private, and PrivateMarker can
   * only be constructed from inside GlideBuilder.
   */
  public static final class PublicMarker{

  }
  public static final class PackageMarker{
    PackageMarker() {}
  }
  public static final class PackagePrivateMarker{
    PackagePrivateMarker() {}
  }
  public static final class PrivateMarker{
    private PrivateMarker() {}
  }

}
