/*
 * Keeps a set of listeners that callers add and remove through the two final methods, with no
 * other access shown here. The Listener interface declares no methods.
 */
package ly.img.android.pesdk.backend.model.state;

import kotlin.jvm.internal.DefaultConstructorMarker;
import ly.img.android.pesdk.backend.model.state.manager.ImglyState;
import ly.img.android.pesdk.utils.WeakCallSet;


public class ProviderState extends ImglyState {
    private final ListenerSet listeners = new ListenerSet();

    public ProviderState() {
    }

    public final void addListener(Listener event) {
        this.listeners.add(event);
    }

    public final void removeListener(Listener event) {
        this.listeners.remove(event);
    }

    public interface Listener {
    }

    /**
     * Fixes the generic WeakCallSet to the Listener type.
     */
    protected static final class ListenerSet extends WeakCallSet<Listener> {
        public ListenerSet() {
        }
    }

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
