package core;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.utils.ThreadUtils;

/**
 * One event name with its event call and the subscribers that take it: primary ones at once on
 * the dispatching thread, secondary ones on the main thread.
 */
public class EventCallWrapper {
    private final StateHandler handler;
    private final Set<String> dispatchedNames;
    private final EventCall eventCall;
    private final CopyOnWriteArrayList<EventSubscriber> primary = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<EventSubscriber> secondary = new CopyOnWriteArrayList<>();

    public EventCallWrapper(StateHandler handler, Set<String> dispatchedNames, EventCall eventCall) {
        this.handler = handler;
        this.dispatchedNames = dispatchedNames;
        this.eventCall = eventCall;
    }

    public void addPrimarySubscriber(EventSubscriber subscriber) {
        primary.addIfAbsent(subscriber);
    }

    public void addSecondarySubscriber(EventSubscriber subscriber) {
        secondary.addIfAbsent(subscriber);
    }

    public void dispatch() {
        for (EventSubscriber subscriber : primary) {
            eventCall.callSynchrony(subscriber);
        }
        for (final EventSubscriber subscriber : secondary) {
            ThreadUtils.runOnMainThread(() -> eventCall.callMainThread(subscriber));
        }
    }
}
