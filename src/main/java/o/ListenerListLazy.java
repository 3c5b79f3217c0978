/*
 * Supplies a new, empty mutable ArrayList of geofence listeners on each invoke();
 * GeofenceRegistrar uses the shared INSTANCE to initialize its listener Lazy.
 */
package o;

import java.util.ArrayList;
import java.util.List;

final class ListenerListLazy extends getLinearY implements kotlin.jvm.functions.Function0 {
    public static final ListenerListLazy INSTANCE = new ListenerListLazy();

    public final List<GeofenceManager.Listener> createList() {
        return new ArrayList<>();
    }

    @Override
    public Object invoke() {
        return createList();
    }

    ListenerListLazy() {
        super(0);
    }
}
