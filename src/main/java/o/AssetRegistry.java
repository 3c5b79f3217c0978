package o;

import java.util.concurrent.ConcurrentHashMap;

import ly.img.android.pesdk.backend.model.state.manager.StateObservable;

/**
 * An owner of the editor's settings and states (the state handler is one): made for one edition,
 * it holds one instance of each settings class, made on first use and bound to it.
 */
public abstract class AssetRegistry {
    private final Edition edition;
    private final ConcurrentHashMap<Class<?>, StateObservable<?>> models = new ConcurrentHashMap<>();

    protected AssetRegistry(Edition edition) {
        this.edition = edition == null ? Edition.UNKNOWN : edition;
    }

    public Edition getEdition() {
        return edition;
    }

    /** Whether the edition allows the tool or feature. */
    public boolean isAllowed(ToolType toolType) {
        return edition.isEnabled(toolType);
    }

    /** The instance of the class held here, made and bound on first use. */
    @SuppressWarnings("unchecked")
    public <T extends StateObservable<?>> T getSettingsModel(Class<T> modelClass) {
        StateObservable<?> model = models.get(modelClass);
        if (model == null) {
            T created;
            try {
                created = modelClass.newInstance();
            } catch (IllegalAccessException | InstantiationException e) {
                throw new RuntimeException("Can't create " + modelClass.getName(), e);
            }
            model = models.putIfAbsent(modelClass, created);
            if (model == null) {
                model = created;
                bindModel(created);
            }
        }
        return (T) model;
    }

    public <T extends StateObservable<?>> T getModel(Class<T> modelClass) {
        return getSettingsModel(modelClass);
    }

    /** The instance of the class if one is held already. */
    @SuppressWarnings("unchecked")
    public <T extends StateObservable<?>> T getExistingModel(Class<T> modelClass) {
        return (T) models.get(modelClass);
    }

    /** Binds a new model to this owner. */
    protected void bindModel(StateObservable<?> model) {
        model.bindOwner(this);
    }
}
