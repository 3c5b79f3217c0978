package common;

/**
 * An asset that the editor's asset config holds (AssetConfig), found by its id in the map of its
 * config type.
 */
public abstract class AbstractAsset {
    private final String id;

    protected AbstractAsset(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    /** The type under which the asset config keeps this asset. */
    public abstract Class<? extends AbstractAsset> getConfigType();
}
