/*
 * Resolves the coroutine main dispatcher once, during class initialization. It gathers
 * MainDispatcherFactory implementations through either a fast loader or java.util.ServiceLoader,
 * picks the one with the highest load priority, and asks MainDispatchers to build the dispatcher
 * from it. If no factory exists, creation yields null, or anything throws, a missing-dispatcher
 * result is used instead.
 */
package o;

import java.util.Iterator;
import java.util.List;
import java.util.ServiceLoader;

import kotlinx.coroutines.internal.MainDispatcherFactory;

public final class MainDispatcherLoader {
    public static final MainDispatcherLoader INSTANCE = new MainDispatcherLoader();
    /**
     * Reads the system property kotlinx.coroutines.fast.service.loader, which defaults to true;
     * this must come before dispatcher, because static fields initialize in order and a later
     * declaration would still read false.
     */
    private static final boolean FAST_SERVICE_LOADER_ENABLED = SystemProps.systemProp("kotlinx.coroutines.fast.service.loader", true);
    /**
     * Must stay after INSTANCE and the flag, since computing it calls loadMainDispatcher on
     * INSTANCE, which reads the flag.
     */
    public static final MainDispatcher dispatcher = MainDispatcherLoader.INSTANCE.loadMainDispatcher();

    private MainDispatcherLoader() {
    }

    private final MainDispatcher loadMainDispatcher() {
        MainDispatcher result;
        try {
            List list;
            if (FAST_SERVICE_LOADER_ENABLED) {
                list = FastServiceLoader.INSTANCE.loadMainDispatcherFactory();
            } else {
                // Fallback path: the standard ServiceLoader, using the factory interface's class
                // loader, read eagerly into a list.
                list = Sequences.toList(Sequences.asSequence(ServiceLoader.load(MainDispatcherFactory.class, MainDispatcherFactory.class.getClassLoader()).iterator()));
            }
            // Pick the factory with the highest load priority
            Iterator it = list.iterator();
            Object best;
            // A linear maximum: the first entry seeds the search and a later one wins only with a
            // strictly greater priority, so ties keep the earliest. Priorities [0, 2, 2] pick the
            // second entry.
            if (!it.hasNext()) {
                best = null;
            } else {
                best = it.next();
                if (it.hasNext()) {
                    int loadPriority = ((MainDispatcherFactory) best).getLoadPriority();
                    do {
                        Object candidate = it.next();
                        int loadPriority2 = ((MainDispatcherFactory) candidate).getLoadPriority();
                        if (loadPriority < loadPriority2) {
                            best = candidate;
                            loadPriority = loadPriority2;
                        }
                    } while (it.hasNext());
                }
            }
            MainDispatcherFactory mainDispatcherFactory = (MainDispatcherFactory) best;
            if (mainDispatcherFactory == null) {
                result = null;
            } else {
                // The full factory list is passed along with the chosen one.
                result = MainDispatchers.tryCreateDispatcher(mainDispatcherFactory, list);
            }
            if (result == null) {
                // Used for an empty list or a null result, with no throwable given.
                result = MainDispatchers.createMissingDispatcher(null, null, 3, null);
            }
        } catch (Throwable th) {
            // Any failure, including one during loading, also produces a missing dispatcher, this
            // time with the throwable passed in.
            result = MainDispatchers.createMissingDispatcher(th, null, 2, null);
        }
        return result;
    }
}
