package ly.img.android.pesdk.backend.model.state.manager;

import android.content.Context;
import android.content.ContextWrapper;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

import o.AssetRegistry;
import o.Edition;
import o.ImgLyContext;
import o.SettingsList;

/**
 * The editor's session: owns its settings and states (one instance per class, bound to it on
 * first use), hands their property changes on to the objects registered for events, and knows
 * whether anything was changed. Made for an edition, it checks that edition's licence first.
 */
public class StateHandler extends AssetRegistry {
    private final Context context;
    private final SettingsList editorSettings;
    private final ImglyEventDispatcher dispatcher;
    private final Set<StateObservable<?>> registered = new CopyOnWriteArraySet<>();
    private final Set<String> uiSections = new CopyOnWriteArraySet<>();
    private volatile boolean dirty = false;

    /** A handler for previews and edit mode: no edition, so no licence is checked. */
    public StateHandler(Context context) {
        this(context, (SettingsList) null);
    }

    /** A handler for the edition of the given settings: that edition's licence is checked first. */
    public StateHandler(Context context, SettingsList settings) {
        this(context, settings == null ? Edition.UNKNOWN : settings.getEdition(), settings, true);
    }

    /** The editor's handler: the edition's licence is checked before anything else. */
    public StateHandler(Context context, Edition edition, SettingsList settings) {
        this(context, edition, settings, true);
    }

    private StateHandler(Context context, Edition edition, SettingsList settings, boolean checkLicense) {
        super(edition);
        if (checkLicense) {
            edition.checkLicense();
        }
        this.context = context;
        this.editorSettings = settings != null ? settings : new SettingsList(edition);
        this.dispatcher = createDispatcher();
    }

    /** The generated event dispatcher (ly.img.android.IMGLYEvents) when it is in the build. */
    private ImglyEventDispatcher createDispatcher() {
        try {
            return (ImglyEventDispatcher) Class.forName("ly.img.android.IMGLYEvents")
                .getConstructor(StateHandler.class).newInstance(this);
        } catch (ReflectiveOperationException | LinkageError e) {
            return new ImglyEventDispatcher(this) {
                @Override
                protected Class<?> getClassOf(Object caller) {
                    return null;
                }
            };
        }
    }

    /** The handler of the editor that the context belongs to. */
    public static StateHandler fromContext(Context context) {
        Context current = context;
        while (current != null) {
            if (current instanceof ImgLyContext) {
                return ((ImgLyContext) current).getStateHandler();
            }
            current = current instanceof ContextWrapper ? ((ContextWrapper) current).getBaseContext() : null;
        }
        throw new StateHandlerNotFoundException("Context is not part of an editor: " + context);
    }

    /** The context belongs to no editor. */
    public static class StateHandlerNotFoundException extends IllegalStateException {
        public StateHandlerNotFoundException(String message) {
            super(message);
        }
    }

    public static StateHandler onNavigationEvent(Context context) {
        return fromContext(context);
    }

    /** This handler's id, which the render service is started with (RenderServiceLauncher). */
    public String onNavigationEvent() {
        return Integer.toHexString(System.identityHashCode(this));
    }

    public Context getContext() {
        return context;
    }

    public SettingsList getEditorSettings() {
        return editorSettings;
    }

    public <T extends StateObservable<?>> T getStateModel(Class<T> stateClass) {
        return getSettingsModel(stateClass);
    }

    public <T extends StateObservable<?>> T getStateModel(KClass<T> stateClass) {
        return getSettingsModel(JvmClassMappingKt.getJavaClass(stateClass));
    }

    /** The camera screen's name for getStateModel. */
    public <T extends StateObservable<?>> T getStateModelOrNull(Class<T> stateClass) {
        return getStateModel(stateClass);
    }

    public <T extends StateObservable<?>> T getStateModelOrNull(KClass<T> stateClass) {
        return getStateModel(stateClass);
    }

    public <T extends StateObservable<?>> T ICustomTabsCallback(Class<T> stateClass) {
        return getStateModel(stateClass);
    }

    public <T extends StateObservable<?>> T onMessageChannelReady(Class<T> stateClass) {
        return getStateModel(stateClass);
    }

    public <T extends StateObservable<?>> T getState(Class<T> stateClass) {
        return getStateModel(stateClass);
    }

    /**
     * The state of the named class as the given type, or null when that class is not in this
     * build (optional tools).
     */
    @SuppressWarnings("unchecked")
    public <T> T getState(String className, Class<T> type) {
        try {
            Class<?> stateClass = Class.forName(className);
            return type.cast(getStateModel((Class<StateObservable<?>>) stateClass));
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /** A new settings model of the class (a layer's), made with the constructor that takes the given arguments and bound to this handler. */
    public <T extends Settings<?>> T createLayerSettings(Class<T> settingsClass, Object... args) {
        for (java.lang.reflect.Constructor<?> constructor : settingsClass.getConstructors()) {
            Class<?>[] types = constructor.getParameterTypes();
            boolean fits = types.length == args.length;
            for (int i = 0; fits && i < types.length; i++) {
                fits = args[i] == null || types[i].isInstance(args[i]);
            }
            if (fits) {
                try {
                    T settings = settingsClass.cast(constructor.newInstance(args));
                    bindModel(settings);
                    return settings;
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Can't create " + settingsClass.getName(), e);
                }
            }
        }
        throw new IllegalArgumentException("No constructor of " + settingsClass.getName() + " takes these arguments");
    }

    public boolean hasSettings(Class<? extends Settings<?>> settingsClass) {
        return getExistingModel(settingsClass) != null;
    }

    public boolean hasUiSection(String uiSectionIdentifier) {
        return uiSections.contains(uiSectionIdentifier);
    }

    /** Whether a setting was changed since the editor was opened. */
    public boolean isDirty() {
        return dirty;
    }

    /** Registers an object for the events that its class takes. */
    public void registerListener(Object listener) {
        dispatcher.register(listener);
    }

    public void extraCallback(Object listener) {
        registerListener(listener);
    }

    public void unregisterListener(Object listener) {
        dispatcher.unregister(listener);
    }

    public void ICustomTabsCallback(Object listener) {
        unregisterListener(listener);
    }

    @Override
    protected void bindModel(StateObservable<?> model) {
        model.bindStateHandler(this);
    }

    void registerState(StateObservable<?> state) {
        registered.add(state);
    }

    void unregisterState(StateObservable<?> state) {
        registered.remove(state);
    }

    /** A property of a state changed: a setting's change makes the session dirty. */
    void dispatchPropertyChanged(String propertyName) {
        if (!dirty && !propertyName.startsWith("HistoryState") && isSettingsEvent(propertyName)) {
            dirty = true;
        }
        dispatcher.dispatchEvent(propertyName);
    }

    private boolean isSettingsEvent(String propertyName) {
        int end = propertyName.indexOf('.');
        String owner = end < 0 ? propertyName : propertyName.substring(0, end);
        for (StateObservable<?> state : registered) {
            if (state instanceof Settings && state.getClass().getSimpleName().equals(owner)) {
                return true;
            }
        }
        return false;
    }
}
