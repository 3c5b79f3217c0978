// Stands in for Glide's MultiModelLoaderFactory (com.bumptech.glide.load.model.MultiModelLoaderFactory: public, but
// its append, replace, build(Class) and getDataClasses are package-private) under the release's name
// o.MultiModelLoaderFactory, for o.ModelLoaderRegistry: extends the served one, so that a served ModelLoaderFactory can
// build over it, and keeps its own registered factories for the members the registry calls.
package o;

import androidx.core.util.Pools.Pool;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MultiModelLoaderFactory extends com.bumptech.glide.load.model.MultiModelLoaderFactory {
    private final List<Entry<?, ?>> entries = new ArrayList<>();

    public MultiModelLoaderFactory(Pool<List<Throwable>> throwableListPool) {
        super(throwableListPool);
    }

    synchronized <Model, Data> void append(Class<Model> modelClass, Class<Data> dataClass,
            ModelLoaderFactory<? extends Model, ? extends Data> factory) {
        entries.add(new Entry<>(modelClass, dataClass, factory));
    }

    // Removes the factories registered for exactly this model and data class, returns them and appends the new one.
    @SuppressWarnings("unchecked")
    synchronized <Model, Data> List<ModelLoaderFactory<? extends Model, ? extends Data>> replace(Class<Model> modelClass,
            Class<Data> dataClass, ModelLoaderFactory<? extends Model, ? extends Data> factory) {
        List<ModelLoaderFactory<? extends Model, ? extends Data>> removed = new ArrayList<>();
        for (Iterator<Entry<?, ?>> iterator = entries.iterator(); iterator.hasNext(); ) {
            Entry<?, ?> entry = iterator.next();
            if (entry.modelClass == modelClass && entry.dataClass == dataClass) {
                iterator.remove();
                removed.add((ModelLoaderFactory<? extends Model, ? extends Data>) entry.factory);
            }
        }
        append(modelClass, dataClass, factory);
        return removed;
    }

    // One loader from each factory whose model class the given class is, in registration order.
    @SuppressWarnings("unchecked")
    synchronized <Model> List<ModelLoader<Model, ?>> build(Class<Model> modelClass) {
        List<ModelLoader<Model, ?>> loaders = new ArrayList<>();
        for (Entry<?, ?> entry : entries) {
            if (entry.modelClass.isAssignableFrom(modelClass)) {
                loaders.add((ModelLoader<Model, ?>) entry.factory.build(this));
            }
        }
        return loaders;
    }

    synchronized List<Class<?>> getDataClasses(Class<?> modelClass) {
        List<Class<?>> dataClasses = new ArrayList<>();
        for (Entry<?, ?> entry : entries) {
            if (!dataClasses.contains(entry.dataClass) && entry.modelClass.isAssignableFrom(modelClass)) {
                dataClasses.add(entry.dataClass);
            }
        }
        return dataClasses;
    }

    private static final class Entry<Model, Data> {
        final Class<Model> modelClass;
        final Class<Data> dataClass;
        final ModelLoaderFactory<? extends Model, ? extends Data> factory;

        Entry(Class<Model> modelClass, Class<Data> dataClass, ModelLoaderFactory<? extends Model, ? extends Data> factory) {
            this.modelClass = modelClass;
            this.dataClass = dataClass;
            this.factory = factory;
        }
    }
}
