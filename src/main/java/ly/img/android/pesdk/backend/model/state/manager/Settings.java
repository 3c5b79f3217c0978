/*
 * Holds a group of editor settings and lets its revertible state be saved, compared and restored.
 * At construction and on binding to a StateHandler, the fields annotated with RevertibleField are
 * collected by reflection; together with the values an ImglySettings subclass reports, they decide
 * whether the instance is revertible. A SaveState snapshots those fields, each copied by its
 * RevertStrategy, and applyTo writes back the values that differ and reports whether anything
 * changed. Field events dispatched under the class's simple name are recorded so that a revert
 * that changed something can dispatch them again, followed by a STATE_REVERTED event.
 */
package ly.img.android.pesdk.backend.model.state.manager;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.annotation.Annotation;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import ly.img.android.pesdk.backend.model.constant.RevertStrategy;
import ly.img.android.pesdk.backend.model.state.AbsLayerSettings;
import ly.img.android.pesdk.backend.model.state.HistoryState;

import core.CustomComparable;
import core.Revertible;
import core.UnknownStrategyException;

/**
 * This is the basic container class for abstract and concrete configuration classes.
 * It has a set of Methods to save and restore the current state of all revertible fields.
 *
 * @see StateHandler
 */
public abstract class Settings<EventEnum extends Enum<?>>
        extends StateObservable<EventEnum>
        implements Cloneable, Parcelable {

    /**
     * Prefix used by dispatchEvent to recognize this class's own field events.
     */
    private String simpleName = getClass().getSimpleName();
    /**
     * Event sent last after a revert that changed values; dispatchEvent excludes it from the
     * recorded names, so it is never replayed as a field change.
     */
    private String revertedStateName = simpleName + ".STATE_REVERTED";

    /**
     * Filled by computeRevertible; it is declared before isRevertible so the map already exists
     * when that field's initializer calls it.
     */
    protected Map<Field, RevertibleField> revertibleFields = new ConcurrentHashMap<>();
    /**
     * Fair lock guarding changedFields.
     */
    private Lock lock = new ReentrantLock(true);

    /**
     * Names of own field events dispatched so far, replayed after a revert; hasChanges reports
     * whether any exist.
     */
    private HashSet<String> changedFields = new HashSet<>();
    /**
     * While false, saveState returns null, addToHistory records nothing and revert throws.
     */
    private boolean isRevertible = computeRevertible();

    /**
     * Snapshots can not be reverted.
     */
    private boolean isSnapshot = false;

    public Settings(Parcel in) {
        super(in);
    }

    public Settings() {
        super();
    }

    @Deprecated
    public Settings(Class<? extends Enum> eventListener) {
        super(eventListener);
    }

    @Override
    public void bindStateHandler(@NonNull StateHandler stateHandler) {
        super.bindStateHandler(stateHandler);
        // Recomputed because the first call runs from a field initializer of this class, before
        // any subclass fields are initialized; repeated scans put the same Field keys again, so
        // the map does not grow.
        isRevertible = computeRevertible();
    }

    // Collects all fields annotated with RevertibleField
    private boolean computeRevertible() {
        // Only fields declared by the runtime class itself are scanned, not those inherited from
        // superclasses.
        Field[] declaredFields = getClass().getDeclaredFields();
        boolean hasRevertibleFields = false;

        for (Field field : declaredFields) {
            try {
                boolean set = false;
                RevertibleField revertibleField = null;
                for (Annotation annotation : field.getDeclaredAnnotations()) {
                    if (annotation.annotationType() != RevertibleField.class) {
                        continue;
                    }
                    set = true;
                    revertibleField = (RevertibleField) annotation;
                    break;
                }

                if (set) {
                    // Made accessible so SaveState can read and write private fields through
                    // reflection.
                    field.setAccessible(true);
                    revertibleFields.put(field, revertibleField);
                }
            } catch (Exception e) {
                // A field that cannot be processed is left out; the remaining fields are still
                // collected.
                Log.w("Settings", "ValueField \"" + field.getName() + "\" is not revertible.", e);
            }
        }

        hasRevertibleFields = revertibleFields.size() > 0;

        // Revertible when at least one annotated field exists, or when an ImglySettings instance
        // reports revertible values of its own.
        return hasRevertibleFields
                || (this instanceof ImglySettings
                && (((ImglySettings) this).hasRevertibleValues()));
    }

    @Override
    public boolean isFrozen() {
        // Snapshots created by createSnapshot report themselves frozen.
        return isSnapshot;
    }

    /************************* Parcelable ***************************/

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }


    /************************* State Manger ***************************/

    SaveState savedState = null;

    public SaveState createSaveState() {
        return saveState();
    }

    public void restoreState(SaveState saveState) {
        revert(saveState);
    }

    /**
     * @return Returns a SaveState if the settings class is revertible.
     * @see SaveState
     */
    public SaveState saveState() {
        // No state is created for a non-revertible instance, so callers must handle null.
        return isRevertible ? new SaveState(this) : null;
    }

    /**
     * Re-dispatches every recorded field event and then the revert event, so listeners refresh
     * after values were rewritten. The names are copied under the lock and dispatched after it is
     * released, so the loop iterates a private copy while dispatchEvent adds to the shared set.
     */
    private void clearChangedFields() {
        lock.lock();
        HashSet<String> hashSet = new HashSet<>(this.changedFields);
        lock.unlock();

        for (String resName : hashSet) {
            dispatchEvent(resName);
        }
        dispatchEvent(revertedStateName);
    }

    /**
     * Example with simple name Foo: Foo.BAR and Foo_BAR are recorded, while Foo.STATE_REVERTED,
     * FooBar.X and the bare name Foo are not; every name is passed on to the superclass either
     * way.
     */
    @Override
    public void dispatchEvent(String name) {
        // Remember own field events so they can be dispatched again after a revert.
        if (name.startsWith(simpleName)
                && name.length() > simpleName.length()
                && !name.equals(revertedStateName)
                && (name.charAt(simpleName.length()) == '.'
                || name.charAt(simpleName.length()) == '_')) {
            lock.lock();
            changedFields.add(name);
            lock.unlock();
        }
        super.dispatchEvent(name);
    }

    /**
     * Restore a this instance to a previously saved state.
     *
     * @param saveState the state to restore
     * @see SaveState
     */
    public void revert(SaveState saveState) {
        if (isSnapshot) {
            // We can not revert a snapshot!
            return;
        }

        // Unlike a snapshot or a null state, a non-revertible instance is treated as an error
        // rather than a silent no-op.
        if (!this.isRevertible) {
            String clazz = String.valueOf(getClass());
            throw new RuntimeException("\n The Settings class \"" + clazz + "\" is not revertible " +
                    "please check #isRevertible()");
        }
        if (saveState == null) {
            Log.w("Settings", "A revert without a saveState are ignored.");
            return;
        }

        // Writes back fields and list values and returns true only if some value differed; only
        // then are the recorded events dispatched again.
        boolean hasClearedFieldFlags = saveState.applyTo(this);

        if (hasClearedFieldFlags) {
            clearChangedFields();
        }

    }

    /**
     * Make a copy of the current state of the object.
     *
     * @param <StateClass> the object's class
     * @return a copy of the current state of the object.
     */
    public <StateClass extends Settings<?>> StateClass createSnapshot() {
        StateClass snapshot = null;

        try {
            // The copy is marked as a snapshot, which freezes it and makes revert ignore it.
            snapshot = (StateClass) this.clone();
            ((Settings<?>) snapshot).isSnapshot = true;
        } catch (CloneNotSupportedException e) {
            // If cloning is not supported, the live instance itself is returned, not marked as a
            // snapshot.
            return (StateClass) this;
        }

        return snapshot;
    }

    /**
     * Getting one Settings of the StateHandler by its class.
     *
     * @param stateClass is the the class of the expected instance
     * @return The the instance of a specific Settings
     */
    public <StateClass extends Settings> StateClass getState(Class<StateClass> stateClass)
            throws StateUnbindedException {
        return (StateClass) super.getStateModel(stateClass);
    }

    /**
     * Adds the current state to History.
     */
    public void addToHistory() {
        if (isHistoryLocked) {
            return;
        }

        // A non-revertible instance adds no history entry; the state handed to HistoryState is
        // also kept in savedState.
        if (isRevertible) {
            savedState = new SaveState(this);
            getStateModel(HistoryState.class).addState(getClass(), savedState);
        }
    }

    public abstract boolean isActive();

    /** Whether own field events were dispatched (the fields changed). */
    public boolean hasChanges() {
        return !changedFields.isEmpty();
    }

    /**
     * The RevertibleField Annotation to mark a field to be valid for revert.
     */
    @Keep
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface RevertibleField {

        /**
         * Set the strategy how the value should be restored.
         *
         * @see RevertStrategy
         */
        RevertStrategy strategy() default RevertStrategy.PRIMITIVE;

        /**
         * Indicates that changes on this value will has no effect on the hasChanges System.
         * Use it if the field is a technical only var.
         */
        boolean isNonHasChangesMarker() default false;

        /**
         * Indicates that the field will only be used to calculate if value has changed.
         * The value can't be restored.
         * Use it if field has only a technical marker usage.
         */
        boolean isOnlyHasChangesMarker() default false;
    }

    /**
     * The SaveState is holding all the nessessary value to revert all settings class field to
     * the given state.
     *
     * @see Settings#saveState()
     */
    public static class SaveState extends HashMap<String, Object> {
        private String className;
        /**
         * Names of fields marked isNonHasChangesMarker; hasChangesFrom skips them when comparing.
         */
        private HashSet<String> markerKeys = new HashSet<>();
        /**
         * Values and per-index change flags reported by an ImglySettings; both stay null for other
         * classes.
         */
        private Object[] listValues = null;
        private Boolean[] listChangeFlags = null;

        SaveState(Settings<?> settings) {
            this.className = settings.getClass().toString();
            saveFields(settings);

            if (settings instanceof ImglySettings) {
                ImglySettings listSettings = (ImglySettings) settings;
                listValues = listSettings.getRevertibleValues();
                listChangeFlags = listSettings.getValueChangeFlags();
            }
        }

        private void saveFields(Settings<?> settings) {
            for (Map.Entry<Field, RevertibleField> entry : settings.revertibleFields.entrySet()) {
                Field field = entry.getKey();
                RevertibleField revertibleField = entry.getValue();
                try {
                    Object copyValue = copyValue(field.get(settings), revertibleField.strategy());
                    // A null copy, from a null field or the NONE strategy, stores no entry, so the
                    // key is absent and get returns null for it at revert time.
                    if (copyValue != null) {
                        if (revertibleField.isNonHasChangesMarker()) {
                            markerKeys.add(field.getName());
                        }
                        put(field.getName(), copyValue);
                    }
                } catch (IllegalAccessException e) {
                    Log.w("Settings", "Value \"" + field.getName() + "\" is not readable.", e);
                }
            }
        }

        /**
         * @see RevertStrategy
         * @see RevertibleField#strategy()
         */
        protected static Object copyValue(Object field, RevertStrategy strategy) {
            if (field == null) {
                return null;
            }
            // PRIMITIVE keeps the same reference, so a mutable object saved this way changes along
            // with the field; CLONE_REVERT and SETTINGS_LIST_REVERT store copies, and
            // REVERTIBLE_INTERFACE asks the object for its own save state.
            switch (strategy) {
                // Don't copy objects on primitive Strategy.
                case PRIMITIVE:
                    return field;
                case NONE:
                    return null;
                case CLONE_REVERT:
                    return deepCopy(field);
                case SETTINGS_LIST_REVERT:
                    return copyList(field);
                case REVERTIBLE_INTERFACE:
                    return ((Revertible) field).createSaveState();
                default:
                    String strategyName = strategy.name();
                    throw new UnknownStrategyException("Strategy: " + strategyName);
            }
        }

        // Only copy object if the strategy demand it.
        protected static Object copyIfClone(Object field, RevertStrategy strategy) {
            // Returns a parcel round-trip copy for CLONE_REVERT and the given reference for every
            // other strategy.
            return (strategy == RevertStrategy.CLONE_REVERT) ? deepCopy(field) : field;
        }

        /**
         * Make a deep copy of an object by writing it to a Parcel and reading it back.
         *
         * @see Parcelable
         */
        public static Object deepCopy(Object object) {
            if (object != null) {
                Parcel parcel = Parcel.obtain();
                // The value goes through Parcel.writeValue and readValue, so it must be a type a
                // Parcel can write, such as a Parcelable; the object's own class loader is used to
                // read it back.
                parcel.writeValue(object);
                parcel.setDataPosition(0);
                Object copiedObj = parcel.readValue(object.getClass().getClassLoader());
                // The parcel is returned to the pool once the copy has been read.
                parcel.recycle();
                return copiedObj;
            } else {
                return null;
            }
        }

        public static Object copyList(Object field) {
            if (field == null) {
                return null;
            }
            // Each layer is wrapped with its own save state, so both the list order and each
            // layer's values can be restored later.
            if (field instanceof List) {
                List<AbsLayerSettings> list = (List<AbsLayerSettings>) field;
                List<SaveState.SettingsListHistoryItem> listHistoryItems =
                        new ArrayList<>(list.size());
                for (AbsLayerSettings layerSettings : list) {
                    listHistoryItems.add(new SettingsListHistoryItem(layerSettings));
                }
                return listHistoryItems;
            } else {
                // Any non-List value with this strategy fails when the state is saved, not when it
                // is applied.
                throw new RuntimeException("SETTINGS_LIST_REVERT Strategy for type " + field.getClass() + " is not possible");
            }
        }

        public boolean applyTo(Settings<?> settings) {
            // Fields are rewritten first, then ImglySettings values; the second step runs even
            // when the first already found a change.
            boolean hasChanges = hasFieldChanges(settings);

            if (settings instanceof ImglySettings) {
                ImglySettings listSettings = (ImglySettings) settings;
                boolean hasListChanges = listSettings.revertValues(listValues);
                hasChanges = hasChanges || hasListChanges;
            }
            return hasChanges;
        }

        private boolean hasFieldChanges(Settings<?> settings) {
            boolean hasChanges = false;

            for (Map.Entry<Field, RevertibleField> entry : settings.revertibleFields
                    .entrySet()) {
                Field field = entry.getKey();
                RevertibleField revertibleField = entry.getValue();
                // Marker-only fields and NONE fields are never written back.
                if (revertibleField.isOnlyHasChangesMarker()
                        || revertibleField.strategy() == RevertStrategy.NONE) {
                    continue;
                }

                try {
                    String name = field.getName();
                    Object saveObj = this.get(name);
                    Object fieldObj = field.get(settings);
                    if (valuesDiffer(fieldObj, saveObj, name)) {
                        hasChanges = true;

                        if (revertibleField.strategy() == RevertStrategy.CLONE_REVERT) {
                            // Copy again, so the saved value is not shared with the field.
                            fieldObj = deepCopy(saveObj);
                            field.set(settings, fieldObj);
                        } else if (revertibleField.strategy() == RevertStrategy.REVERTIBLE_INTERFACE) {
                            // A Revertible restores itself in place from its saved object; a null
                            // field is left null.
                            Revertible revertible = (Revertible) fieldObj;
                            if (fieldObj != null) {
                                revertible.revertState(saveObj);
                            }
                        } else if (revertibleField.strategy() == RevertStrategy.SETTINGS_LIST_REVERT) {
                            // The live list object is kept and refilled: it is cleared, then each
                            // saved layer is reverted to its own state and added back in saved
                            // order.
                            if (saveObj instanceof List) {
                                @SuppressWarnings("unchecked")
                                List<AbsLayerSettings> layerSettingsList = (List<AbsLayerSettings>) field.get(settings);
                                if (layerSettingsList != null) {
                                    layerSettingsList.clear();
                                    for (Object history : (List<?>) saveObj) {
                                        if (history instanceof SettingsListHistoryItem) {
                                            SettingsListHistoryItem event = (SettingsListHistoryItem) history;
                                            event.restore();
                                            layerSettingsList.add(event.layerSettings);
                                        }
                                    }
                                }
                            }
                        } else if (field.getType().isPrimitive() && saveObj == null) {
                            // Primitive types can not be null!
                            // so do not set a null object on fields with a primitive type.
                        } else {
                            // PRIMITIVE values are set back as stored; a missing key gives null
                            // here, which is set on reference fields.
                            field.set(settings, saveObj);
                        }
                    }
                } catch (IllegalAccessException e) {
                    Log.w("Settings", "Value \"" + field.getName() + "\" is not revertible.", e);
                }
            }
            return hasChanges;
        }

        /**
         * Compare the values of this SaveState with an older SaveState.
         *
         * @param oldSaveState is the old SaveStated to compute the difference to
         * @return if current values differ form the old state
         */
        public boolean differsFrom(@Nullable SaveState oldSaveState) {
            return hasChangesFrom(oldSaveState);
        }

        /**
         * A null old state or a different number of entries counts as changed; for example, a
         * state with entries a and b against an old state with only a differs by count before any
         * value is compared.
         */
        public boolean hasChangesFrom(@Nullable SaveState oldSaveState) {
            if (oldSaveState == null) {
                return true;
            }
            if (this.entrySet().size() != oldSaveState.entrySet().size()) {
                return true;
            }

            for (Map.Entry<String, Object> entry : this.entrySet()) {
                String key = entry.getKey();

                // Ignore all NonHasChangesMarkers
                if (markerKeys.contains(key)) {
                    continue;
                }
                Object a = entry.getValue();
                Object b = oldSaveState.get(key);
                String name = entry.getKey();

                if (valuesDiffer(a, b, name)) {
                    return true;
                }
            }

            // Only indices whose change flag is set are compared; this needs the old state to
            // carry listValues at least as long as these.
            for (int i = 0; listValues != null && i < listValues.length; i++) {
                if (!listChangeFlags[i]) {
                    continue;
                }
                Object a = listValues[i];
                Object b = oldSaveState.listValues[i];

                if (valuesDiffer(a, b, "Value at index:" + i)) {
                    return true;
                }
            }

            return false;
        }

        private boolean valuesDiffer(Object a, Object b, String name) {
            // Exactly one null differs; two nulls pass on to the a == b check below and count as
            // equal.
            if ((a == null || b == null) && a != b) {
                return true;
            }
            // Lists compare element by element in order, so [1, 2] and [2, 1] differ.
            if (a instanceof List && b instanceof List) {
                List listA = (List) a;
                List listB = (List) b;
                if (listA.size() != listB.size()) {
                    return true;
                }
                for (int i = 0, count = listA.size(); i < count; i++) {
                    if (valuesDiffer(listA.get(i), listB.get(i), name)) {
                        return true;
                    }
                }
                return false;
            }

            // Maps compare sizes and then the values under each key of the first map; a key
            // missing from the second map gives null there, which differs from any non-null value.
            if (a instanceof Map && b instanceof Map) {
                Map listA = (Map) a;
                Map listB = (Map) b;
                if (listA.size() != listB.size()) {
                    return true;
                }
                for (Object key : listA.keySet()) {
                    if (valuesDiffer(listA.get(key), listB.get(key), name)) {
                        return true;
                    }
                }
                return false;
            }

            // Sets compare by membership through contains, so element order does not matter.
            if (a instanceof Set && b instanceof Set) {
                Set listA = (Set) a;
                Set listB = (Set) b;
                if (listA.size() != listB.size()) {
                    return true;
                }
                for (Object o : listA) {
                    if (!listB.contains(o)) {
                        return true;
                    }
                }
                return false;
            }

            // Two layer settings of the same class always count as equal here; in saved layer
            // lists the items are SettingsListHistoryItem objects, whose equals compares their
            // save states.
            if (a instanceof AbsLayerSettings && b instanceof AbsLayerSettings
                    && a.getClass() == b.getClass()) {
                return false;
            }

            // Settings of the same class are compared by taking fresh save states of both;
            // different classes always differ.
            if (a instanceof Settings && b instanceof Settings) {
                Settings settingsA = (Settings) a;
                Settings settingsB = (Settings) b;

                if (a.getClass() == b.getClass()) {
                    SaveState aState = new SaveState(settingsA);
                    SaveState bState = new SaveState(settingsB);
                    return aState.hasChangesFrom(bState);
                }
                return true;
            }

            // Same Object
            if (a == b) {
                return false;
            }

            // All primitives has equals.
            if (a.equals(b)) {
                return false;
            }

            // Has Custom Comparable
            return !(a instanceof CustomComparable) || !(b instanceof CustomComparable)
                    || !((CustomComparable) a).isEqualTo(b);
        }

        /**
         * Remembers one layer of a saved list together with that layer's own save state, so
         * restoring the list can also restore each layer.
         */
        protected final static class SettingsListHistoryItem {
            @NonNull
            protected final AbsLayerSettings layerSettings;
            @Nullable
            private final SaveState saveState;

            public SettingsListHistoryItem(@NonNull AbsLayerSettings layerSettings) {
                this.layerSettings = layerSettings;

                // Layers that ignore or lock revert get no save state, so restore leaves their
                // current values and only their place in the list is restored.
                if (layerSettings.isRevertIgnored() || layerSettings.isRevertLocked()) {
                    saveState = null;
                } else {
                    saveState = layerSettings.saveState();
                }
            }

            public void restore() {
                if (saveState != null) {
                    layerSettings.revert(saveState);
                }
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (o == null || getClass() != o.getClass()) return false;

                SettingsListHistoryItem event = (SettingsListHistoryItem) o;

                // Must have the same class
                if (layerSettings.getClass() != event.layerSettings.getClass()) {
                    return false;
                }

                // Equal when both have no save state, or when this one's state shows no changes
                // from the other's; a state against a missing one counts as different.
                return (saveState != null) ? !saveState.hasChangesFrom(event.saveState) : event.saveState == null;
            }

            @Override
            public String toString() {
                return "SettingsListHistoryItem{layerSettings=" +
                        String.valueOf(layerSettings.getClass()) +
                        ", saveState=" + saveState + '}';
            }

            @Override
            public int hashCode() {
                // Combines the layer's hash with the hash of the save state's entries, using 0
                // when there is no save state.
                int result = layerSettings.hashCode();
                result = 31 * result + (saveState != null ? saveState.hashCode() : 0);
                return result;
            }
        }
    }
}
