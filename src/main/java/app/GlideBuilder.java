package app;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import com.bumptech.glide.Glide;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class GlideBuilder {

  private final Map<Class<?>, RegistryEntry<?, ?>> registry =
      new ArrayMap<>();

  private final GlideOptions.Builder requestTracker =
      new GlideOptions.Builder();

  private TaskExecutor sourceExecutor;
  private TaskExecutor diskCacheExecutor;
  private TaskExecutor animationExecutor;
  private MemoryCache memoryCache;
  private MemoryCacheStore.Factory memoryCacheFactory;
  private MemorySizeCalculator calculator;
  @Nullable
  private RequestManagerProvider.Factory diskCacheFactory;
  private LoadEngine engine;
  private boolean memoryCacheEnabled;
  private BitmapPool bitmapPool;
  private DecodeHolder decodeHolder;
  private ArrayPoolProvider arrayPoolProvider;
  private int logLevel = Log.INFO;
  /**
   * The default factory returns a new RequestOptions on every call.
   */
  private Glide.ICustomTabsCallback defaultRequestOptionsFactory =
      new Glide.ICustomTabsCallback() {
        @NonNull
        @Override
        public RequestOptions extraCallbackWithResult() {
          return new RequestOptions();
        }
      };

  @NonNull
  public GlideBuilder setDefaultRequestOptions(@Nullable final RequestOptions requestOptions) {
    // A null argument yields a fresh RequestOptions per call. A non-null one is the same instance
    // returned every time.
    return setRequestOptionsFactory(
        new Glide.ICustomTabsCallback() {
          @NonNull
          @Override
          public RequestOptions extraCallbackWithResult() {
            return requestOptions != null ? requestOptions : new RequestOptions();
          }
        });
  }

  @NonNull
  public GlideBuilder setRequestOptionsFactory(@NonNull Glide.ICustomTabsCallback factory) {
    this.defaultRequestOptionsFactory = Preconditions.checkNotNull(factory);
    return this;
  }

  @Nullable
  private List<RequestListener<Object>> requestListeners;

  public  void setDiskCacheFactory(@Nullable RequestManagerProvider.Factory factory) {
    this.diskCacheFactory = factory;
  }

  /**
   * Fills only the components still unset and stores them in the fields. Values set earlier are
   * kept, and a second build reuses the same executors, caches and engine.
   */
  @NonNull
  public Glide build(@NonNull Context context) {
    if (sourceExecutor == null) {
      sourceExecutor = TaskExecutor.newSourceExecutor();
    }

    if (diskCacheExecutor == null) {
      diskCacheExecutor = TaskExecutor.newDiskCacheExecutor();
    }

    if (animationExecutor == null) {
      animationExecutor = TaskExecutor.newAnimationExecutor();
    }

    // The calculator must be resolved before the decode holder, memory cache and bitmap pool,
    // because their sizes come from it.
    if (calculator == null) {
      calculator = new MemorySizeCalculator.Builder(context).build();
    }

    if (arrayPoolProvider == null) {
      arrayPoolProvider = new DefaultArrayPoolProvider();
    }
    if (decodeHolder == null) {
      int size = calculator.getDecodeHolderSize();
      // A size of zero or less gives a no-op holder instead of an LRU one.
      if (size > 0) {
        decodeHolder = new LruDecodeHolder(size);
      } else {
        decodeHolder = new NoOpDecodeHolder();
      }
    }
    if (memoryCache == null) {
      memoryCache = new LruMemoryCache(calculator.getMemoryCacheSize());
    }

    if (bitmapPool == null) {
      bitmapPool = new LruBitmapPool(calculator.getBitmapPoolSize());
    }

    if (memoryCacheFactory == null) {
      memoryCacheFactory = new InternalMemoryCacheFactory(context);
    }

    if (engine == null) {
      // Built only when no engine was set, from the cache, factory and executors resolved above.
      // It also gets its own unlimited source executor.
      engine =
          new LoadEngine(
              memoryCache,
              memoryCacheFactory,
              diskCacheExecutor,
              sourceExecutor,
              TaskExecutor.newUnlimitedSourceExecutor(),
              animationExecutor,
              memoryCacheEnabled);
    }

    // A null list becomes empty, and a set list is wrapped as unmodifiable.
    if (requestListeners == null) {
      requestListeners = Collections.emptyList();
    } else {
      requestListeners = Collections.unmodifiableList(requestListeners);
    }

    // The same GlideOptions instance goes both to the RequestManagerProvider and to Glide.
    GlideOptions requestManagerRetriever = requestTracker.build();
    RequestManagerProvider glideRequestManager = new RequestManagerProvider(
        diskCacheFactory, requestManagerRetriever);
    return new Glide(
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
   * The four markers differ only in constructor access: public, package-private twice, and
   * private.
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
