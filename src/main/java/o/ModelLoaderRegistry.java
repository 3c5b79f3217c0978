/*
 * Keeps the registered model loader factories and a per-model-class cache of built loader lists,
 * both guarded by the instance lock. Registering through add or replace updates the
 * MultiModelLoaderFactory and empties the cache. getLoaders then builds and caches the list for
 * the model's runtime class on first request, and returns only the loaders that report they handle
 * the given model. replace also tears down the factories it displaces.
 */
package o;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pools.Pool;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ModelLoaderRegistry {
    private final ModelCache modelCache;
    private final MultiModelLoaderFactory multiModelLoaderFactory;

    public ModelLoaderRegistry(@NonNull Pool<List<Throwable>> throwableListPool) {
        this(new MultiModelLoaderFactory(throwableListPool));
    }

    private ModelLoaderRegistry(@NonNull MultiModelLoaderFactory multiLoaderFactory) {
        modelCache = new ModelCache();
        this.multiModelLoaderFactory = multiLoaderFactory;
    }

    public <Model, Data> void add(@NonNull Class<Model> modelClass, @NonNull Class<Data> dataClass,
                                  @NonNull ModelLoaderFactory<? extends Model, ? extends Data> factory) {
        synchronized (this) {
            multiModelLoaderFactory.append(modelClass, dataClass, factory);
            // Cleared after every registration because lists cached earlier were built without the
            // new factory and would otherwise keep being served.
            modelCache.clear();
        }
    }

    public <Model, Data> void replace(@NonNull Class<Model> modelClass, @NonNull Class<Data> dataClass,
                                      @NonNull ModelLoaderFactory<? extends Model, ? extends Data> factory) {
        synchronized (this) {
            List<ModelLoaderFactory<? extends Model, ? extends Data>> removed
                    = this.multiModelLoaderFactory.replace(modelClass, dataClass, factory);
            // Displaced factories are torn down inside the same lock, before the cache is cleared.
            teardown(removed);
            modelCache.clear();
        }
    }

    private <Model, Data> void teardown(
            @NonNull List<ModelLoaderFactory<? extends Model, ? extends Data>> factories) {
        for (ModelLoaderFactory<? extends Model, ? extends Data> factory : factories) {
            factory.teardown();
        }
    }

    @NonNull
    public <A> List<ModelLoader<A, ?>> getLoaders(@NonNull A model) {
        // The lookup uses the model's exact runtime class, so an instance of a subclass gets its
        // own cache entry.
        List<ModelLoader<A, ?>> modelLoaders = getLoadersFor(classOf(model));
        // With no loader built for the class, the one-argument exception is thrown; a non-empty
        // list where no loader handles the model gives the two-argument form, which carries every
        // candidate.
        if (modelLoaders.isEmpty()) {
            throw new com.bumptech.glide.Registry.NoModelLoaderAvailableException(model);
        }

        int size = modelLoaders.size();
        List<ModelLoader<A, ?>> filteredLoaders = Collections.emptyList();
        boolean isEmpty = true;
        // Filtering runs outside the lock over the cached list, which is wrapped unmodifiable so
        // no caller can alter the shared copy.
        for (int i = 0; i < size; i++) {
            ModelLoader<A, ?> loader = modelLoaders.get(i);
            if (loader.handles(model)) {
                if (isEmpty) {
                    // The list is allocated only at the first match and sized to the loaders still
                    // left: with 4 loaders and a first match at index 1, the capacity is 3.
                    // Without a match it stays the shared empty list.
                    filteredLoaders = new ArrayList<>(size - i);
                    isEmpty = false;
                }
                filteredLoaders.add(loader);
            }
        }
        if (filteredLoaders.isEmpty()) {
            throw new com.bumptech.glide.Registry.NoModelLoaderAvailableException(model, modelLoaders);
        }
        return filteredLoaders;
    }

    @NonNull
    public List<Class<?>> getDataClasses(@NonNull Class<?> modelClass) {
        synchronized (this) {
            return multiModelLoaderFactory.getDataClasses(modelClass);
        }
    }

    @NonNull
    private <A> List<ModelLoader<A, ?>> getLoadersFor(@NonNull Class<A> modelClass) {
        synchronized (this) {
            List<ModelLoader<A, ?>> loaders = modelCache.get(modelClass);
            if (loaders == null) {
                // Built once per class because the same list is handed to every later caller until
                // the next registration clears the cache.
                loaders = Collections.unmodifiableList(multiModelLoaderFactory.build(modelClass));
                modelCache.put(modelClass, loaders);
            }
            return loaders;
        }
    }

    @NonNull
    private static <A> Class<A> classOf(@NonNull A model) {
        return (Class<A>) model.getClass();
    }

    static class ModelCache {
        private final Map<Class<?>, Entry<?>> cachedModelLoaders = new HashMap<>();

        public void clear() {
            cachedModelLoaders.clear();
        }

        public <Model> void put(Class<Model> modelClass, List<ModelLoader<Model, ?>> loaders) {
            Entry<?> previous = cachedModelLoaders.put(modelClass, new Entry<>(loaders));
            if (previous != null) {
                // put is expected only after get returned null under the same lock, so a second
                // put for one class is treated as a state error.
                throw new IllegalStateException("Already cached loaders for model: " + modelClass);
            }
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public <Model> List<ModelLoader<Model, ?>> get(Class<Model> modelClass) {
            Entry<?> entry = cachedModelLoaders.get(modelClass);
            // The double cast reinterprets the stored list for the requested model type; it is
            // sound because put stored it under that same class.
            return entry == null ? null : (List<ModelLoader<Model, ?>>) (List<?>) entry.loaders;
        }

        static class Entry<Model> {
            final List<ModelLoader<Model, ?>> loaders;

            public Entry(List<ModelLoader<Model, ?>> loaders) {
                this.loaders = loaders;
            }
        }
    }
}
