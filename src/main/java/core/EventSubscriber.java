package core;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import common.EventPayload;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;

/**
 * The event accessor of one class: names the events that its objects take on the dispatching
 * thread (primary) and on the main thread (secondary), and holds the objects attached to it. An
 * event call walks the attached objects through the EventPayload methods.
 */
public abstract class EventSubscriber implements EventPayload {
    private final List<Object> targets = new ArrayList<>();
    private final ThreadLocal<Object[]> walking = new ThreadLocal<>();
    protected StateHandler stateHandler;
    protected Set<String> dispatchedNames = new HashSet<>();

    public abstract String[] getPrimaryEventNames();

    public abstract String[] getSecondaryEventNames();

    public void bind(StateHandler handler, Set<String> dispatchedNames) {
        this.stateHandler = handler;
        this.dispatchedNames = dispatchedNames;
    }

    public synchronized void attach(Object target) {
        if (!targets.contains(target)) {
            targets.add(target);
        }
    }

    public synchronized void detach(Object target) {
        targets.remove(target);
    }

    @Override
    public boolean begin() {
        Object[] snapshot;
        synchronized (this) {
            snapshot = targets.toArray();
        }
        if (snapshot.length == 0) {
            return false;
        }
        walking.set(snapshot);
        return true;
    }

    @Override
    public Object getArgument(int index) {
        Object[] snapshot = walking.get();
        return (snapshot == null || index >= snapshot.length) ? null : snapshot[index];
    }

    @Override
    public void finish() {
        walking.remove();
    }
}
