/*
 * Keeps a settings model's values in a list of registered callbacks and carries them through
 * parceling, revert snapshots and feature checks. Each StateCallback adds itself to the list when
 * it is constructed. Its position in that list is its index everywhere else: in the parcel, in the
 * arrays of collectValues and applyValues, and in bindingsCache. When the model is read from a
 * parcel, the holders are stored first and each callback picks up its own holder as it registers.
 * onAttached then moves every callback out of UNINITIALIZED into LOCKED or UNLOCKED, and that
 * state decides reads, writes and event dispatch.
 */
package ly.img.android.pesdk.backend.model.state.manager

import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import ly.img.android.pesdk.backend.model.constant.RevertStrategy
import ly.img.android.pesdk.backend.model.state.AbsLayerSettings
import shared.ParcelDescriber
import shared.ParcelValues
import shared.Revertible
import kotlin.reflect.KProperty

/**
 * Callbacks are registered only by constructing a StateCallback, so a subclass must declare them
 * in a fixed order for parcels and snapshots to line up.
 */
abstract class ImglySettings : Settings<Enum<*>> {

    /**
     * Contract for one stored value; ImglySettings drives each one by its position in the callback
     * list.
     */
    interface SettingsCallback<T> {
        val isBinder: Boolean
        fun hasPendingChange(): Boolean
        fun currentValue(): T?
        fun valueFor(settings: Settings<*>, model: Any?): T
        fun setValue(settings: Settings<*>, model: Any?, value: T?)
        fun serializedValue(): Any?
        fun applyValue(obj: Any?): Boolean
        fun updateState()
        fun restore(holder: CallbackHolder)
        fun valueClass(): Class<*>?
    }

    /** Whether the edition holds this setting's tool (the trim settings' name); the feature check asks it. */
    open fun isAvailable(): Boolean = true

    /**
     * Default gate for updateState: the model counts as unlocked whenever isAvailable returns
     * true.
     */
    protected open fun isFeatureUnlocked(): Boolean {
        return isAvailable()
    }

    /**
     * A callback starts UNINITIALIZED and leaves that state only through updateState.
     */
    enum class State {
        UNLOCKED, LOCKED, UNINITIALIZED
    }

    constructor()

    /**
     * Reads a count followed by that many holders, in the same order that writeToParcel writes
     * them.
     */
    constructor(parcel: Parcel?) : super(parcel) {
        if (parcel != null) {
            val classLoader = CallbackHolder::class.java.classLoader
            val unpackAmount: Int = parcel.readInt()
            for (i in 0 until unpackAmount) {
                parcelItems.add(parcel.readParcelable<CallbackHolder>(classLoader))
            }

            // Callbacks constructed later, such as those declared in a subclass, are not in the
            // list yet; they take their holder in StateCallback's init instead, and each slot that
            // has been used is set to null.
            callbacks.forEachIndexed { index, callback ->
                callback.restore(parcelItems[index]!!)
                parcelItems[index] = null
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // Writes the count first, then one holder per callback in registration order, which the
        // parcel constructor reads back by index.
        parcel.writeInt(callbacks.size)
        for (callback in callbacks) {
            val holder = CallbackHolder(callback)
            parcel.writeParcelable(holder, 0)
        }
    }

    open fun isRevertible(): Boolean {
        return revertible
    }

    // The names that Settings.SaveState reads and sets the values under
    fun hasRevertibleValues(): Boolean = isRevertible()

    /**
     * The array is indexed like the callback list; each entry is that callback's snapshot for its
     * revert strategy.
     */
    fun getRevertibleValues(): Array<Any?> = collectValues()

    /**
     * Tells, for each callback index, whether that callback is a binder.
     */
    fun getValueChangeFlags(): Array<Boolean> = bindingsCache

    /**
     * A null array applies nothing and reports false.
     */
    fun revertValues(values: Array<Any?>?): Boolean = values != null && applyValues(values)

    // Set as soon as one callback uses a revert strategy other than NONE
    private var revertible = false

    protected fun collectValues(): Array<Any?> {
        val values = arrayOfNulls<Any?>(callbacks.size)
        for (valueIndex in 0 until values.size) {
            values[valueIndex] = callbacks[valueIndex].serializedValue()
        }
        return values
    }

    protected fun applyValues(values: Array<Any?>): Boolean {
        var hasStateUpdated = false
        for (valueIndex in callbacks.indices) {
            // The call comes before || so that every callback applies its value even after one has
            // reported an update. StateCallback.applyValue returns true, so unless a subclass
            // overrides it the result is true whenever a callback is registered; with no callbacks
            // it is false.
            hasStateUpdated = callbacks[valueIndex].applyValue(values[valueIndex]) || hasStateUpdated
        }
        return hasStateUpdated
    }

    /**
     * Built on first access, so callbacks registered after that are not included; the array length
     * is the callback count at that moment.
     */
    protected val bindingsCache: Array<Boolean> by lazy { Array(callbacks.size) { callbacks[it].isBinder } }
    private val callbacks = ArrayList<SettingsCallback<*>>()

    // Holders read from a parcel, consumed by the callbacks as they register
    private val parcelItems = ArrayList<CallbackHolder?>()

    /**
     * Settles every callback into LOCKED or UNLOCKED once the model is attached.
     */
    override fun onAttached() {
        super.onAttached()
        for (callback in callbacks) {
            callback.updateState()
        }
    }

    /** Whether the model holds content of its own (a layer with something drawn); none by default. */
    open fun hasContent(): Boolean = false

    /** Whether the model has unsaved changes; the models that track it say so. */
    open fun isDirty(): Boolean = false

    /** A settings model is active while one of its values has a pending change. */
    override fun isActive(): Boolean = hasChanges()

    /**
     * True if at least one callback reports a pending change; an empty list gives false.
     */
    override fun hasChanges(): Boolean {
        return callbacks.firstOrNull { it.hasPendingChange() } != null
    }

    /** The Java settings' names for a value callback: read through getValue, as a delegate. */
    interface Property<T> : SettingsCallback<T> {
        /**
         * Lets a callback act as a property delegate, with the property reference passed on as the
         * model argument.
         */
        fun getValue(settings: Settings<*>, property: Any?): T = valueFor(settings, property)

        // The names that LoadSettings reads and sets the value under, with its property reference
        fun get(settings: Settings<*>, property: Any?): T = valueFor(settings, property)
        fun set(settings: Settings<*>, property: Any?, value: T?) = setValue(settings, property, value)
    }

    /** The UI configs' name for a value callback. */
    interface Delegate<T> : Property<T>

    interface ValueDelegate<T> : Delegate<T>

    /**
     * These subclasses add no behaviour; each one stores and reverts its value through
     * StateCallback.
     */
    open inner class Value<T>(current: T, targetClass: Class<*>?, revertStrategy: RevertStrategy, binder: Boolean, keys: Array<String>) :
        StateCallback<T>(current, targetClass, revertStrategy, binder, keys)

    inner class PropertyImpl<T>(current: T, targetClass: Class<*>?, revertStrategy: RevertStrategy, binder: Boolean, keys: Array<String>) :
        StateCallback<T>(current, targetClass, revertStrategy, binder, keys)

    inner class ValueImpl<T>(current: T, targetClass: Class<*>?, revertStrategy: RevertStrategy, binder: Boolean, keys: Array<String>) :
        Value<T>(current, targetClass, revertStrategy, binder, keys)

    inner class ValueProperty<T>(current: T, targetClass: Class<*>?, revertStrategy: RevertStrategy, binder: Boolean, keys: Array<String>) :
        StateCallback<T>(current, targetClass, revertStrategy, binder, keys)

    open inner class StateCallback<T> constructor(
        private var current: T,
        private val targetClass: Class<*>?,
        private val revertStrategy: RevertStrategy,
        private val binder: Boolean,
        private val keys: Array<String>
    ) : ValueDelegate<T> {

        init {
            // When the model came from a parcel, the holder at this callback's future index is
            // restored and cleared before the callback joins the list; for example, the third
            // callback built reads parcelItems[2].
            val holderIfLoaded = parcelItems.getOrNull(callbacks.size)
            holderIfLoaded?.let {
                restore(holderIfLoaded)
                parcelItems[callbacks.size] = null
            }
            callbacks.add(this)
            // Once true, the flag stays true, because the left side reads it back through
            // isRevertible unless a subclass overrides that method.
            revertible = isRevertible() || revertStrategy != RevertStrategy.NONE
        }

        /**
         * Captured at construction, before any later restore or write, and returned while the
         * callback is LOCKED.
         */
        private val defaultValue: T = current

        override val isBinder: Boolean
            get() = binder

        override fun valueClass(): Class<*>? {
            return targetClass
        }


        override fun hasPendingChange(): Boolean {
            return when (state) {
                State.LOCKED -> false
                // Before attachment only binders count, and only when the value differs from its
                // initial one; for example, a binder created with 0 and then set to 5 reports a
                // change. Once UNLOCKED every callback reports a change, and once LOCKED none
                // does.
                State.UNINITIALIZED -> isBinder && defaultValue != currentValue()
                State.UNLOCKED -> true
            }
        }

        private var state: State = State.UNINITIALIZED

        override fun currentValue(): T {
            return current
        }

        @Suppress("UNCHECKED_CAST")
        fun setCurrent(value: T?) {
            current = value as T
        }

        /**
         * When the feature is locked the current value is replaced by null, so reads fall back to
         * defaultValue through valueFor.
         */
        override fun updateState() {
            if (isFeatureUnlocked()) {
                state = State.UNLOCKED
            } else {
                state = State.LOCKED
                setCurrent(null)
            }
        }

        /**
         * LOCKED is the only state that returns defaultValue instead of the current value.
         */
        override fun valueFor(settings: Settings<*>, model: Any?): T {
            return if (state == State.UNLOCKED || state == State.UNINITIALIZED) {
                currentValue()
            } else {
                defaultValue
            }
        }

        /**
         * The form of the snapshot depends on the revert strategy; applyValue reverses it using
         * the same strategy.
         */
        override fun serializedValue(): Any? {
            return currentValue().toRevertSnapshot(revertStrategy)
        }

        @Suppress("UNCHECKED_CAST")
        override fun applyValue(valueToSet: Any?): Boolean {
            val valueRestored = valueToSet.fromRevertSnapshot(revertStrategy) as T?
            when (revertStrategy) {
                // The existing list object is kept and refilled: only LayerSnapshot items are
                // restored and have their layers added, and any other items are skipped.
                RevertStrategy.SETTINGS_LIST_REVERT -> {
                    val list = currentValue() as MutableList<Settings<*>>
                    list.clear()
                    (valueToSet as List<*>).forEach { item ->
                        if (item is LayerSnapshot) {
                            item.restore()
                            val layer: AbsLayerSettings = item.layer
                            list.add(layer)
                        }
                    }
                }
                // The current object reverts itself in place; if it does not implement Revertible,
                // nothing changes.
                RevertStrategy.REVERTIBLE_INTERFACE -> {
                    val revertable = currentValue() as? Revertible<Any?>
                    revertable?.revertTo(valueRestored)
                }
                RevertStrategy.NONE -> Unit
                else -> {
                    setCurrent(valueRestored)
                }
            }
            // Reports an update for every strategy, NONE included.
            return true

        }

        /**
         * Before attachment a write stores the value without events. After unlocking, each key is
         * dispatched as an event in array order. While LOCKED the value is left as it is.
         */
        override fun setValue(settings: Settings<*>, model: Any?, value: T?) {
            when (state) {
                State.LOCKED -> Log.i("IMGLY", "INFO: Your current licence, doesn't allow to edit ${settings.javaClass.simpleName}. Your changes are ignored")
                State.UNINITIALIZED -> {
                    setCurrent(value)
                }
                State.UNLOCKED -> {
                    setCurrent(value)
                    for (key in keys) {
                        this@ImglySettings.dispatchEvent(key)
                    }
                }
            }
        }

        /**
         * Builds the value from a parceled holder; with no value class the current value stays
         * untouched.
         */
        override fun restore(holder: CallbackHolder) {
            val targetClass = targetClass
            if (targetClass == null) {
                // Without a value class there is nothing to restore
            } else if (MutableCollection::class.java.isAssignableFrom(targetClass)) {
                // Generic Collection
                @Suppress("UNCHECKED_CAST")
                val values = targetClass.newInstance() as MutableCollection<Any>
                // A new collection of targetClass is created through its no-argument constructor
                // and filled from the payload; a payload that is not a Collection leaves it empty.
                @Suppress("UNCHECKED_CAST")
                (holder.payload() as? Collection<Any>)?.let {
                    values.addAll(it)
                }
                @Suppress("UNCHECKED_CAST")
                setCurrent(values as T)
            } else {
                // Simple Types
                @Suppress("UNCHECKED_CAST")
                setCurrent(holder.payload() as T)
            }
        }

    }

    /**
     * Parcelable carrier for one callback's value class and its value.
     */
    class CallbackHolder : ParcelDescriber {
        private val targetClass: Class<*>?
        private val payloadValue: Any?

        constructor(callback: SettingsCallback<*>) {
            targetClass = callback.valueClass()
            // With no value class the value is not carried, which matches restore, since restore
            // ignores such holders.
            payloadValue = if (targetClass == null) null else callback.currentValue()
        }

        constructor(parcel: Parcel) {
            // The class is read first because ParcelValues needs it to read the value that
            // follows.
            targetClass = parcel.readSerializable() as? Class<*>
            payloadValue = ParcelValues.readValue(parcel, targetClass)
        }

        fun payload() = payloadValue

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeSerializable(targetClass)
            ParcelValues.writeValue(parcel, payloadValue, targetClass)
        }

        /**
         * Parcel creator used when readParcelable rebuilds the holders in the parcel constructor.
         */
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<CallbackHolder> {
                override fun createFromParcel(parcel: Parcel): CallbackHolder {
                    return CallbackHolder(parcel)
                }

                override fun newArray(size: Int): kotlin.Array<CallbackHolder?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
