package ly.img.android.pesdk.backend.model.state.manager;

import android.os.Parcel;
import android.util.Log;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

import o.AssetRegistry;
import internal.CallbackList;
import o.Edition;
import internal.ParcelHelper;
import internal.StateKey;
import internal.StateKeys;
import internal.StateListener;
import internal.StateProvider;
import o.ToolType;

/**
 * Super class for all Settings and user defined states.
 * <p>
 * A class that extends StateObservable can send notifications to all listeners of the class.
 */
public abstract class StateObservable<EventEnum extends Enum<?>> {
  /**
   * Listener container used only by this class; its constructor is private, so instances come only
   * from here.
   */
  static final class ListenerList extends CallbackList<StateListener> {

    private ListenerList() {
      super();
    }

    /**
     * Loop over all listeners and call their {@link StateListener#onStateChanged(String)}
     * method.
     *
     * @param propertyName the name of the changed property.
     */
    public void notifyListeners(String propertyName) {
      // Listeners run in iteration order on the caller's thread; one that throws stops the rest.
      for (StateListener listener : this) {
        listener.onStateChanged(propertyName);
      }
    }
  }


  /**
   * Held weakly so a state does not keep its owner alive; getOwner() may return null once the
   * owner is collected or after cancel().
   */
  @NonNull
  private WeakReference<AssetRegistry> owner = new WeakReference<AssetRegistry>(null);
  /**
   * Set only by bindOwner(); bindStateHandler() leaves it unchanged.
   */
  protected boolean bound = false;
  /**
   * The holder object itself holds the listeners.
   */
  private ListenerList listeners = new ListenerList();
  /**
   * UNKNOWN means the owner's edition is used; the first bind fixes the edition, and later binds
   * must match it.
   */
  private Edition edition = Edition.UNKNOWN;

  /**
   * Create a new StateObservable
   *
   * @deprecated The EventEnum is not more used by the class its self.
   */
  @Deprecated
  public StateObservable(Class<? extends Enum> eventType) {
  }

  /**
   * Restore Parcel state
   */
  protected StateObservable(Parcel in) {
    // A null parcel keeps the defaults. The read order, class state then edition, must mirror
    // writeToParcel().
    if (in != null) {
      ParcelHelper.readState(getClass(), in);
      edition = (Edition) in.readSerializable();
    }
  }

  @SuppressWarnings("unused")
  public StateObservable() {
  }

  /**
   * Save the object to a {@link Parcel}.
   */
  @CallSuper
  public void writeToParcel(Parcel dest, int flags) {
    // The write order must match the Parcel constructor: class state first, then edition.
    ParcelHelper.writeState(getClass(), dest);
    dest.writeSerializable(edition);
  }

  /**
   * Unregisters only from a StateHandler owner, then drops any owner, so later getStateModel()
   * calls throw StateUnbindedException.
   */
  protected void cancel() {
    AssetRegistry stateHandler = owner.get();
    if (stateHandler instanceof StateHandler) {
      ((StateHandler) stateHandler).unregisterState(this);
    }
    owner = new WeakReference<>(null);
  }

  /**
   * Add a {@link StateHandler} there is hold the owner of the current stateClass object.
   *
   * @param stateHandler that has for some reason the ownership of the current stateClass object.
   */
  public void bindStateHandler(@NonNull StateHandler stateHandler) {
    Edition myEdition = edition;
    // The field is overwritten before the check, so after a mismatch it already holds the
    // handler's edition.
    edition = stateHandler.getEdition();

    if (myEdition != Edition.UNKNOWN && edition != myEdition) {
      throw new IllegalArgumentException("Mixed Settings, found " + myEdition +
          " Settings in " + edition + " config");
    }

    // The owner is set and onAttached() runs before registration, so the handler only ever sees an
    // attached state.
    owner = new WeakReference<>(stateHandler);
    onAttached();

    stateHandler.registerState(this);
  }

  /**
   * Add an {@link AssetRegistry} there is hold the owner of the current stateClass object.
   * this methode does not Trigger the attach notification to the state handler.
   *
   * @param stateHandler that has the ownership of the current stateClass object.
   */
  @CallSuper
  public void bindOwner(@NonNull AssetRegistry stateHandler) {
    Edition myEdition = edition;
    edition = stateHandler.getEdition();

    if (myEdition != Edition.UNKNOWN && edition != myEdition) {
      throw new IllegalArgumentException("Mixed Settings, found " + myEdition +
          " Settings in " + edition + " config");
    }

    bound = true;
    owner = new WeakReference<>(stateHandler);
    onAttached();
  }

  /**
   * Override this event and initialize elements which needs an active AssetRegistry.
   * This methode is called after an owner is linked with {@link #bindStateHandler(StateHandler)}
   * or {@link #bindOwner(AssetRegistry)}.
   */
  @CallSuper
  protected void onAttached() {

  }

  /**
   * Add a {@link StateListener} that listens to this stateClass model.
   * <p>
   * @param stateListener Listener to add
     */
  public void addListener(StateListener stateListener) {
    synchronized (this) {
      // While frozen, adding is ignored with a warning, but removing below throws.
      if (isFrozen()) {
        Log.w("Settings", getClass().getName() + " Object is frozen and can not have an callback");
        return;
      }

      listeners.addCallback(stateListener);
    }
  }

  /**
   * Remove a {@link StateListener} listener
   *
   * @param stateListener Listener to remove
   */
  public void removeListener(StateListener stateListener) {
    synchronized (this) {
      if (isFrozen()) {
        throw new RuntimeException(getClass().getName() + " is frozen and can not have an callback");
      }

      listeners.removeCallback(stateListener);
    }
  }

  /**
   * Override this methode to change the default state of the Listener Notification state.
   *
   * @return true if you want to disallow new Listener and don't forward state the notification.
   */
  public boolean isFrozen() {
    return false;
  }

  /**
   * Let all {@link StateListener} get notified
   * <p>
   * If a {@link StateHandler} is attached, this methode <b>notifies</b> the {@link StateHandler} and then all <b>listeners</b>
   *
   * @param propertyName name of the property.
   */
  public void notifyPropertyChanged(String propertyName) {
    if (isFrozen()) {
      return;
    }

    StateHandler stateHandler = getStateHandler();

    // Listeners run with or without an attached StateHandler, and always after the handler has
    // been notified.
    if (stateHandler != null) {
      stateHandler.dispatchPropertyChanged(propertyName);
    }
    listeners.notifyListeners(propertyName);
  }

  // The names that the layer list and transform settings notify under
  public void notifyStateChanged(String propertyName) {
    notifyPropertyChanged(propertyName);
  }

  public void notifyChange(String propertyName) {
    notifyPropertyChanged(propertyName);
  }

  public void notifyState(String propertyName) {
    notifyPropertyChanged(propertyName);
  }

  /** While set, settings record no history. */
  protected boolean isHistoryLocked = false;

  public void dispatchEvent(String name) {
    notifyPropertyChanged(name);
  }

  public final boolean isToolAvailable(ToolType toolType) {
    return getEdition().isToolAvailable(toolType);
  }

  /** The UI configs' names for isToolAvailable and getEdition. */
  public final boolean hasFeature(ToolType toolType) {
    return isToolAvailable(toolType);
  }

  /** The trim settings' name for isToolAvailable. */
  public final boolean hasTool(ToolType toolType) {
    return isToolAvailable(toolType);
  }

  public final Edition getProduct() {
    return getEdition();
  }

  /**
   * Get's the {@link Edition} of this stateClass.
   * When the edition is unknown, the edition of the owner is returned.
   *
   * @return {@link Edition}
   */
  public final Edition getEdition() {
    // With an UNKNOWN edition this needs a bound owner; if getOwner() returns null this throws
    // NullPointerException.
    return (edition != Edition.UNKNOWN) ? edition : getOwner().getEdition();
  }

  /**
   * Retrieve the relative {@link StateHandler}
   */
  public StateHandler getStateHandler() {
    AssetRegistry stateHandler = getOwner();
    return (stateHandler instanceof StateHandler) ? (StateHandler) stateHandler : null;
  }

  /**
   * Return true if the Settings object has an StateHandler
   *
   * @return {@code true} if the Settings object is linked with an
   * {@link StateHandler}.
   */
  public boolean hasHandler() {
    return getOwner() instanceof StateHandler;
  }

  /**
   * Returns the owner{@link AssetRegistry}
   */
  public AssetRegistry getOwner() {
    return owner.get();
  }

  public AssetRegistry getAssetRegistry() {
    return getOwner();
  }

  public <StateClass extends StateObservable<?>> StateClass getSettingsModel(@NonNull Class<StateClass> stateClass) {
    return getStateModel(stateClass);
  }

  public <StateClass extends StateObservable<?>> StateClass getSettingsModel(@NonNull kotlin.reflect.KClass<StateClass> stateClass) {
    return getStateModel(kotlin.jvm.JvmClassMappingKt.getJavaClass(stateClass));
  }

  /**
   * Get a stateClass object from the owner of this Object.
   * If the owner can not provide it, a new Instance of the class is created.
   *
   * @param stateClass The Class that instantiates if the stateClass is not availeble
   * @return the Settings Object for the current session
   */
  @NonNull
  public <StateClass extends StateObservable<?>> StateClass getStateModel(@NonNull Class<StateClass> stateClass)
      throws StateUnbindedException {
    // Lookup order: no owner throws; a StateHandler resolves any class; other owners serve
    // Settings classes, then StateProvider classes; otherwise a new instance is created
    // reflectively.
    AssetRegistry stateHandler = owner.get();

    if (stateHandler == null) {
      throw new StateUnbindedException();
    } else if (stateHandler instanceof StateHandler) {
      return ((StateHandler) stateHandler).getStateModel(stateClass);
    } else if (Settings.class.isAssignableFrom(stateClass)) {
      return stateHandler.getSettingsModel(stateClass);
    } else if (stateHandler instanceof StateProvider) {
      return ((StateProvider) stateHandler).provideState(stateClass);
    } else {
      try {
        // Needs an accessible no-arg constructor. The instance is not stored, so each call returns
        // a fresh object. Reflection failures are rethrown unchecked.
        return stateClass.newInstance();
      } catch (IllegalAccessException e) {
        throw new RuntimeException(e);
      } catch (InstantiationException e) {
        throw new RuntimeException(e);
      }
    }
  }

  /**
   * Get a stateClass object from the owner of this Object.
   * If the owner can not provide it, a new Instance of the class is created.
   *
   * @param stateKey The Class or key that instantiates if the stateClass is not availeble
   * @return the Settings Object for the current session
   */
  @SuppressWarnings("unchecked")
  public <StateClass extends StateObservable<?>> StateClass getStateModelByKey(@NonNull StateKey<StateClass> stateKey) {
    return getStateModel(StateKeys.getStateClass(stateKey));
  }


  /**
   * Throws when unbound; owners that are not a StateHandler always answer false.
   */
  public boolean hasUiSection(@NonNull String uiSectionIdentifier) throws StateUnbindedException {
    AssetRegistry stateHandler = owner.get();
    if (stateHandler == null) {
      throw new StateUnbindedException();
    } else if (stateHandler instanceof StateHandler) {
      return ((StateHandler) stateHandler).hasUiSection(uiSectionIdentifier);
    }
    return false;
  }

  /**
   * Same rule as hasUiSection(): throws when unbound, false for owners that are not a
   * StateHandler.
   */
  public boolean hasSettings(@NonNull Class<? extends Settings<?>> className) throws StateUnbindedException {
    AssetRegistry stateHandler = owner.get();
    if (stateHandler == null) {
      throw new StateUnbindedException();
    } else if (stateHandler instanceof StateHandler) {
      return ((StateHandler) stateHandler).hasSettings(className);
    }
    return false;
  }

  /**
   * No file descriptors are written, so no content flags are set.
   */
  public int describeContents() {
    return 0;
  }

  public static class StateUnbindedException extends RuntimeException {
    StateUnbindedException() {
      super("This stateClass model must be attach to a StateHandler before you can call this action");
    }
  }
}
