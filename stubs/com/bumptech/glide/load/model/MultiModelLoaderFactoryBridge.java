// Bridge: opens Glide's package-private MultiModelLoaderFactory.append, replace, build(Class) and getDataClasses to
// o.MultiModelLoaderFactory (same package as the served class): public overrides that hand on to the served members.
package com.bumptech.glide.load.model;

import androidx.core.util.Pools.Pool;

import java.util.List;

public class MultiModelLoaderFactoryBridge extends MultiModelLoaderFactory {
    public MultiModelLoaderFactoryBridge(Pool<List<Throwable>> throwableListPool) {
        super(throwableListPool);
    }

    @Override
    public synchronized <Model, Data> void append(Class<Model> modelClass, Class<Data> dataClass,
            ModelLoaderFactory<? extends Model, ? extends Data> factory) {
        super.append(modelClass, dataClass, factory);
    }

    @Override
    public synchronized <Model, Data> List<ModelLoaderFactory<? extends Model, ? extends Data>> replace(
            Class<Model> modelClass, Class<Data> dataClass, ModelLoaderFactory<? extends Model, ? extends Data> factory) {
        return super.replace(modelClass, dataClass, factory);
    }

    @Override
    public synchronized <Model> List<ModelLoader<Model, ?>> build(Class<Model> modelClass) {
        return super.build(modelClass);
    }

    @Override
    public synchronized List<Class<?>> getDataClasses(Class<?> modelClass) {
        return super.getDataClasses(modelClass);
    }
}
