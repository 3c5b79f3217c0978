/*
 * Routes named events to subscriber objects generated per caller class. register finds the
 * subscriber class for a caller through getClassOf, creates one instance per class, subscribes it
 * to the wrapper of each primary and secondary event name it lists, then attaches the caller;
 * unregister detaches it again. dispatchEvent records the name in a set shared with every wrapper
 * and subscriber, then runs the wrapper for that name. Wrappers are built lazily from the static
 * name-to-EventCall map, which is filled by loading a generated class named after the event.
 */
package ly.img.android.pesdk.backend.model.state.manager;

import android.util.Log;

import androidx.annotation.Keep;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import core.EventCall;
import core.EventCallWrapper;
import core.EventSubscriber;
import core.EventDispatcher;

public abstract class ImglyEventDispatcher implements EventDispatcher {

    // Filled when the generated $EventCall_ classes are loaded.
    public static HashMap<String, EventCall> eventCallClasses = new HashMap<>();
    /**
     * Both aliases are initialized to the same map object as eventCallClasses, so entries put
     * through any of the three names are visible through the others.
     */
    public static final HashMap<String, EventCall> extraCallback = eventCallClasses;
    public static final HashMap<String, EventCall> eventCalls = eventCallClasses;

    private StateHandler handler;
    /**
     * Fair lock guarding the subscribers map; register holds it for the whole lookup-and-create
     * step, so at most one subscriber is created per class.
     */
    protected Lock lock = new ReentrantLock(true);
    /**
     * Names of the events dispatched so far; the same set is handed to each wrapper and
     * subscriber, so they all see names added by dispatchEvent.
     */
    private Set<String> registeredNames = Collections.synchronizedSet(new HashSet<>());
    /**
     * Cache of wrappers by event name, guarded by the read/write lock declared below.
     */
    private HashMap<String, EventCallWrapper> wrappers = new HashMap<>();
    /**
     * One subscriber per caller class, reused for every caller of that class.
     */
    private HashMap<Class<?>, EventSubscriber> subscribers = new HashMap<>();

    @Keep
    public ImglyEventDispatcher(StateHandler handler) {
        this.handler = handler;
    }

    @Keep
    public ImglyEventDispatcher() {
    }

    /**
     * Creates the subscriber on first use through its no-argument constructor; if getClassOf
     * returns null or instantiation fails, the caller is not attached. Event names without an
     * available wrapper are only logged, so the subscriber still binds for the remaining names.
     * The lock is released before attach, so the caller's code runs without it.
     */
    @Override
    public void register(Object caller) {
        Class clazz = getClassOf(caller);
        lock.lock();
        EventSubscriber callable = subscribers.get(clazz);
        if (callable == null) {
            if (clazz == null) {
                lock.unlock();
                return;
            }
            try {
                callable = (EventSubscriber) clazz.newInstance();
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
            if (callable == null) {
                lock.unlock();
                return;
            }
            String[] primaryEventNames = callable.getPrimaryEventNames();
            String[] secondaryEventNames = callable.getSecondaryEventNames();

            for (String name : primaryEventNames) {
                EventCallWrapper wrapper = getWrapper(name);
                if (wrapper != null) {
                    wrapper.addPrimarySubscriber(callable);
                } else {
                    Log.e("ImglyEventDispatcher", "can't register \"" + name + "\", caller is not available.");
                }
            }

            for (String name : secondaryEventNames) {
                EventCallWrapper wrapper = getWrapper(name);
                if (wrapper != null) {
                    wrapper.addSecondarySubscriber(callable);
                } else {
                    Log.e("ImglyEventDispatcher", "can't register \"" + name + "\", caller is not available.");
                }
            }
            // Binding happens before the subscriber is cached, and the lock is still held, so no
            // other register or unregister call can obtain it unbound.
            callable.bind(handler, registeredNames);
            subscribers.put(clazz, callable);
        }
        lock.unlock();

        callable.attach(caller);
    }

    /**
     * Detaches the given caller from its subscriber, if one was registered.
     *
     * @param caller a instance of the given caller.
     * @see EventSubscriber
     */
    @Override
    public void unregister(Object caller) {
        Class clazz = getClassOf(caller);
        lock.lock();
        EventSubscriber callable = subscribers.get(clazz);
        lock.unlock();
        if (callable != null) {
            callable.detach(caller);
        }
    }

    /**
     * Maps a caller to the subscriber class to instantiate for it; returning null makes register
     * do nothing.
     */
    protected abstract Class<?> getClassOf(Object caller);

    @Override
    public void dispatchEvent(String eventName) {
        // The name is recorded even when no wrapper exists for it.
        registeredNames.add(eventName);
        EventCallWrapper wrapper = getWrapper(eventName);
        if (wrapper != null) {
            wrapper.dispatch();
        }
    }

    /**
     * Lets lookups of existing wrappers run concurrently, while creating a wrapper is serialized
     * under the write lock.
     */
    private ReadWriteLock rwLock = new ReentrantReadWriteLock();
    private Lock readLock = rwLock.readLock();
    private Lock writeLock = rwLock.writeLock();

    private EventCallWrapper getWrapper(String eventName) {
        readLock.lock();
        EventCallWrapper wrapper = wrappers.get(eventName);
        readLock.unlock();
        if (wrapper == null) {
            writeLock.lock();
            try {
                // Checked again under the write lock because another thread may have created the
                // wrapper between the read unlock and this point.
                wrapper = wrappers.get(eventName);
                if (wrapper != null) {
                    return wrapper;
                }
                EventCall eventCall = eventCallClasses.get(eventName);
                if (eventCall == null) {
                    try {
                        // Loading the generated class registers its event call.
                        Class.forName("ly.img.android.events.$EventCall_" + eventName.replace(".", "_"));
                        eventCall = eventCallClasses.get(eventName);
                    } catch (ClassNotFoundException ignore) {
                        // An unknown event yields null and nothing is cached, so a later call
                        // tries to load the class again.
                        return null;
                    }
                }

                // If the class loaded but put no entry for this name, the null wrapper falls
                // through to the final return without being cached.
                if (eventCall != null) {
                    wrapper = new EventCallWrapper(handler, registeredNames, eventCall);
                    wrappers.put(eventName, wrapper);
                    return wrapper;
                }
            } finally {
                writeLock.unlock();
            }
        }
        return wrapper;
    }
}
