package ly.img.android.pesdk.backend.model.constant;

/**
 * How a settings value is saved for the history and restored on undo (Settings.SaveState,
 * ImglySettings' values).
 */
public enum RevertStrategy {
    /** not saved, never restored */
    NONE,
    /** the value itself is kept */
    PRIMITIVE,
    /** a deep copy (through a Parcel) is kept */
    CLONE_REVERT,
    /** a list of layers: each layer is kept with its own saved state */
    SETTINGS_LIST_REVERT,
    /** the value saves and restores itself (Revertible) */
    REVERTIBLE_INTERFACE
}
