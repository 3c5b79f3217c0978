/*
 * Fans one event out to several listeners. The composite calls each listener in list order, and
 * the nested filtering wrapper passes an event to its single listener only when the predicate
 * returns true. Both implement Listener, so a filtered listener can sit inside a composite's list.
 */
package o;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CompositeListener implements Listener {
    private final List<Listener> listeners;

    public CompositeListener(List<? extends Listener> list) {
        Intrinsics.checkNotNullParameter(list, "");
        // The cast assigns the same list without copying it, so later changes to that list change
        // who is notified.
        this.listeners = (List<Listener>) list;
    }

    @Override
    public void onEvent(Event event) {
        Intrinsics.checkNotNullParameter(event, "");
        for (Listener listener : this.listeners) {
            listener.onEvent(event);
        }
    }

    // Forwards only the events accepted by the predicate.
    public static final class FilteredListener implements Listener {
        private final Listener listener;
        private final MotionKeyPosition<Event, Boolean> predicate;

        public FilteredListener(Listener listener, MotionKeyPosition<? super Event, Boolean> predicate) {
            Intrinsics.checkNotNullParameter(listener, "");
            Intrinsics.checkNotNullParameter(predicate, "");
            this.listener = listener;
            this.predicate = (MotionKeyPosition<Event, Boolean>) predicate;
        }

        @Override
        public void onEvent(Event event) {
            Intrinsics.checkNotNullParameter(event, "");
            // The predicate's boxed result is unboxed here; only true forwards the event.
            if (this.predicate.invoke(event).booleanValue()) {
                this.listener.onEvent(event);
            }
        }
    }
}
