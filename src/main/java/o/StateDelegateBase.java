/*
 * Gives subclasses a StateEntryHolder whose entry operations forward to a private EntryList, plus
 * a StateHandler and key set set together by bindStateHandler. getState asks that handler for a
 * state object, so bindStateHandler must run before getState, while the handler is still null.
 */
package o;

import androidx.annotation.NonNull;

import java.util.HashSet;

import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.backend.model.state.manager.StateObservable;

public abstract class StateDelegateBase implements StateEntryHolder {
    private EntryList<Object> delegate = new EntryList<>();
    /**
     * Subclasses read this directly, and it is null until bindStateHandler sets it.
     */
    protected HashSet<String> keys;
    private StateHandler stateHandler;

    @Override
    public void addEntry(Object obj) {
        this.delegate.add(obj);
    }

    @Override
    public boolean hasEntries() {
        return this.delegate.hasItems();
    }

    @Override
    public Object getEntry(int i) {
        return this.delegate.get(i);
    }

    @Override
    public boolean removeEntry(Object obj) {
        return this.delegate.remove(obj);
    }

    @Override
    public void clearEntries() {
        this.delegate.clear();
    }

    @Override
    public void bindStateHandler(StateHandler stateHandler, HashSet<String> hashSet) {
        this.stateHandler = stateHandler;
        this.keys = hashSet;
    }

    public <StateClass extends StateObservable> StateClass getState(@NonNull Class<StateClass> cls) {
        return this.stateHandler.ICustomTabsCallback(cls);
    }
}
