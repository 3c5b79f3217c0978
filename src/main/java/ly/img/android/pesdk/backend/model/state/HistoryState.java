/*
 * Undo/redo history kept per integer level. Each level has its own stack of snapshots, created on
 * first use, and its current position is stored separately in positions. A snapshot maps settings
 * classes to saved states and, when applied, restores each one into its model. Position 0 of a
 * level is not stored in its list: it resolves to baseSnapshot for level 0 and to the current
 * snapshot of the level below for higher levels, so the levels are chained. Saving trims entries
 * after the current position before appending, and changes dispatch named HistoryState events.
 */
package ly.img.android.pesdk.backend.model.state;

import android.util.SparseArray;
import android.util.SparseIntArray;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import ly.img.android.pesdk.backend.model.state.manager.ImglyState;
import ly.img.android.pesdk.backend.model.state.manager.Settings;

public class HistoryState extends ImglyState {
    @NonNull
    private SparseIntArray positions = new SparseIntArray();
    /**
     * Maps each level to its stack. StackMap creates a missing stack on lookup, so getStack never
     * returns null.
     */
    private StackMap stacks = new StackMap();
    /**
     * Starting states for level 0, which serve as position 0 of that level.
     */
    private HistoryState.Snapshot baseSnapshot = new HistoryState.Snapshot();

    /**
     * Adds or replaces the starting state of one settings class in the base snapshot, which is
     * what stepping back to position 0 of level 0 reapplies.
     */
    public void setInitialState(@NonNull Class<? extends Settings> settings, Settings.SaveState saveState) {
        baseSnapshot.putState(settings, saveState);
    }

    @SafeVarargs
    public final void saveState(@IntRange(from = 0L) int fromToolIndex, @NonNull Class<? extends Settings>... settings) {
        // addSnapshot returns -1 when nothing differs from the current snapshot, and in that case
        // neither the position nor the events change.
        int index = stacks.getStack(fromToolIndex).addSnapshot(settings);
        if (index >= 0) {
            // The stored value is size() after the add, and size() counts the virtual position 0.
            // getPosition clamps it: the first save stores 2, which reads back as position 1.
            // append replaces any earlier value for this level.
            positions.append(fromToolIndex, index);
            dispatchEvent("HistoryState.HISTORY_CREATED");
        }
    }

    /** A settings' change as a new step of the first level. */
    public void addState(@NonNull Class<? extends Settings> settings, Settings.SaveState saveState) {
        saveState(0, settings);
    }

    @SafeVarargs
    public final void updateCurrentState(@IntRange(from = 0L) int fromCurrentTool, @NonNull Class<? extends Settings>... settings) {
        // At position 0 the current snapshot is the base snapshot, or the current snapshot of the
        // level below, so this call overwrites those.
        stacks.getStack(fromCurrentTool).updateCurrentSnapshot(settings);
        dispatchEvent("HistoryState.HISTORY_CREATED");
    }

    @SafeVarargs
    public final void joinCurrentState(@IntRange(from = 0L) int fromCurrentTool, @NonNull Class<? extends Settings>... settingTypes) {
        stacks.getStack(fromCurrentTool).joinCurrentSnapshot(settingTypes);
        dispatchEvent("HistoryState.HISTORY_CREATED");
    }

    @Nullable
    protected HistoryState.Snapshot getSnapshotAtOffset(@IntRange(from = 0L) int index, int offset) {
        // The offset is added to the clamped position. Above the top, getSnapshot gives null;
        // below zero, it gives the position-0 snapshot.
        return stacks.getStack(index).getSnapshot(getPosition(index) + offset);
    }

    public boolean canStepForward(@IntRange(from = 0L) int index) {
        // size() includes position 0, so size()-1 is the last valid position. With two saved
        // entries, size() is 3, and stepping forward is possible only below position 2.
        return stacks.getStack(index).size() - 1 > getPosition(index);
    }

    public boolean canStepBack(@IntRange(from = 0L) int index) {
        return getPosition(index) > 0;
    }

    @IntRange(from = 0L)
    public int getPosition(@IntRange(from = 0L) int index) {
        // A level with no stored value reads as 0. The clamp into 0..size()-1 also absorbs
        // positions left out of range by saves, steps or clearHistory.
        return Math.min(Math.max(positions.get(index, 0), 0), stacks.getStack(index).size() - 1);
    }

    @Nullable
    protected HistoryState.Snapshot getNextSnapshot(@IntRange(from = 0L) int index) {
        return getSnapshotAtOffset(index, 1);
    }

    @Nullable
    protected HistoryState.Snapshot getPreviousSnapshot(@IntRange(from = 0L) int index) {
        return getSnapshotAtOffset(index, -1);
    }

    public void stepForward(@IntRange(from = 0L) int index) {
        HistoryState.Snapshot toApply = getNextSnapshot(index);
        // The position advances even when there is no next snapshot. The clamp in getPosition then
        // keeps reads at the last entry.
        positions.append(index, getPosition(index) + 1);
        if (toApply != null) {
            toApply.apply();
            dispatchEvent("HistoryState.REDO");
        }
    }

    public void stepBack(@IntRange(from = 0L) int index) {
        // At position 0 the previous snapshot is still the position-0 snapshot, so it is reapplied
        // and UNDO fires. The stored -1 reads back as 0.
        HistoryState.Snapshot snapshot = getPreviousSnapshot(index);
        positions.append(index, getPosition(index) - 1);
        if (snapshot != null) {
            snapshot.apply();
            dispatchEvent("HistoryState.UNDO");
        }
    }

    public void revertToStart(@IntRange(from = 0L) int index) {
        // Position 0 is the base snapshot or, above level 0, the current snapshot of the level
        // below.
        HistoryState.Snapshot start = stacks.getStack(index).getSnapshot(0);
        positions.append(index, 0);
        if (start != null) {
            start.apply();
            dispatchEvent("HistoryState.REDO");
        }
    }

    public void clearHistory(@IntRange(from = 0L) int index) {
        // Only the list is emptied. The stored position is left as it was, but getPosition clamps
        // it to 0 against the new size() of 1.
        stacks.getStack(index).clear();
        dispatchEvent("HistoryState.HISTORY_LEVEL_LIST_CREATED");
    }

    /**
     * History of one level; position 0 refers to the state before the first entry of this level.
     */
    protected class HistoryStack extends ArrayList<HistoryState.Snapshot> {
        /**
         * Level number of this stack. It is used to look up the position and, at position 0, the
         * level below.
         */
        @IntRange(from = 0L)
        private final int index;

        @Override
        @Nullable
        public Snapshot get(@IntRange(from = 0L) int position) {
            return getSnapshot(position);
        }

        public HistoryStack(int index) {
            this.index = index;
        }

        @SafeVarargs
        @IntRange(from = -1L)
        public final int addSnapshot(@NonNull Class<? extends Settings>... settingsToSave) {
            HistoryState.Snapshot saveState = new HistoryState.Snapshot();
            for (Class<? extends Settings> aClass : settingsToSave) {
                saveState.putState(aClass, ((Settings) HistoryState.this.getStateModel(aClass)).createSaveState());
            }
            HistoryState.Snapshot last = getCurrentSnapshot();
            // Only the classes in the new snapshot are compared, and a class missing from the
            // current snapshot counts as a change.
            if (last.hasChanges(saveState)) {
                // Drops any redo entries past the current position before appending.
                removeAfter(HistoryState.this.getPosition(index));
                add(saveState);
                return size();
            }
            return -1;
        }

        @SafeVarargs
        public final void updateCurrentSnapshot(@NonNull Class<? extends Settings>... settingsToApdate) {
            HistoryState.Snapshot last = getCurrentSnapshot();
            for (Class<? extends Settings> aClass : settingsToApdate) {
                last.putState(aClass, ((Settings) HistoryState.this.getStateModel(aClass)).createSaveState());
            }
        }

        @SafeVarargs
        public final void joinCurrentSnapshot(@NonNull Class<? extends Settings>... settingsToJoin) {
            // Unlike updateCurrentSnapshot, this keeps states that are already present and skips
            // null save states.
            HistoryState.Snapshot last = getCurrentSnapshot();
            for (Class<? extends Settings> aClass : settingsToJoin) {
                if (!last.contains(aClass)) {
                    Settings.SaveState state = ((Settings) HistoryState.this.getStateModel(aClass)).createSaveState();
                    if (state != null) {
                        last.putState(aClass, state);
                    }
                }
            }
        }

        @NonNull
        public HistoryState.Snapshot getCurrentSnapshot() {
            return getSnapshot(HistoryState.this.getPosition(index));
        }

        @Nullable
        public HistoryState.Snapshot getSnapshot(@IntRange(from = 0L) int position) {
            // Positions are one ahead of list indices because position 0 is not stored in the
            // list.
            int rPos = position - 1;
            if (rPos >= 0) {
                return rPos < super.size() ? super.get(rPos) : null;
            } else {
                // Recurses down through the levels until level 0 reaches baseSnapshot.
                return index <= 0 ? HistoryState.this.baseSnapshot : HistoryState.this.stacks.getStack(index - 1).getCurrentSnapshot();
            }
        }

        @Override
        public int size() {
            // Counts the position-0 entry, so an empty list reports 1.
            return super.size() + 1;
        }

        public void removeAfter(@IntRange(from = 0L) int size) {
            int thisSize = size();
            // Returns early when nothing lies after the given position. With three entries (size()
            // 4) and argument 1, positions 2 and 3 are removed.
            if (thisSize <= 0 || thisSize < size + 1) {
                return;
            }
            removeRange(size + 1, thisSize);
        }

        @Override
        protected void removeRange(@IntRange(from = 1L) int fromIndex, int toIndex) {
            // Converts positions to list indices, so removeRange(2, 4) becomes
            // super.removeRange(1, 3).
            super.removeRange(fromIndex - 1, toIndex - 1);
        }
    }

    class StackMap extends SparseArray<HistoryStack> {
        private StackMap() {
        }

        @Override
        @NonNull
        public HistoryStack get(@IntRange(from = 0L) int key) {
            return getStack(key);
        }

        @NonNull
        public HistoryStack getStack(@IntRange(from = 0L) int key) {
            // Creates and stores an empty stack the first time a level is requested.
            HistoryStack stateSnapshots = super.get(key);
            if (stateSnapshots == null) {
                stateSnapshots = new HistoryStack(key);
                put(key, stateSnapshots);
            }
            return stateSnapshots;
        }
    }

    public class Snapshot {
        private HashMap<Class<? extends Settings>, Settings.SaveState> callbacks = new HashMap<>();

        public void putState(Class<? extends Settings> settings, Settings.SaveState saveState) {
            callbacks.put(settings, saveState);
        }

        protected void apply() {
            // HashMap iteration order is unspecified, so the models are restored in no fixed
            // order.
            for (Map.Entry<Class<? extends Settings>, Settings.SaveState> entry : callbacks.entrySet()) {
                ((Settings) HistoryState.this.getStateModel(entry.getKey())).restoreState(entry.getValue());
            }
        }

        protected boolean hasChanges(HistoryState.Snapshot snapshotState) {
            for (Map.Entry<Class<? extends Settings>, Settings.SaveState> state : snapshotState.callbacks.entrySet()) {
                Settings.SaveState thisState = callbacks.get(state.getKey());
                if (thisState == null || thisState.differsFrom(state.getValue())) {
                    return true;
                }
            }
            return false;
        }

        protected boolean contains(Class<? extends Settings> settings) {
            return callbacks.containsKey(settings);
        }
    }
}
