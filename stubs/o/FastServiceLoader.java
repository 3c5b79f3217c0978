// Thin class: kotlinx.coroutines' FastServiceLoader (kotlinx.coroutines.internal; final, its loader internal) under
// the release's name o.FastServiceLoader: holds the served object and hands loadMainDispatcherFactory on to it.
package o;

import java.util.List;

import kotlinx.coroutines.internal.MainDispatcherFactory;

public final class FastServiceLoader {
    public static final FastServiceLoader INSTANCE = new FastServiceLoader();

    private FastServiceLoader() {
    }

    public List<MainDispatcherFactory> loadMainDispatcherFactory() {
        return kotlinx.coroutines.internal.FastServiceLoader.INSTANCE.loadMainDispatcherFactory$kotlinx_coroutines_core();
    }
}
