package ly.img.android.pesdk.backend.model.state.manager

import ly.img.android.pesdk.backend.model.constant.RevertStrategy
import ly.img.android.pesdk.backend.model.state.AbsLayerSettings
import shared.Revertible

/**
 * A layer with its saved state, for the history of a layer list; ignored or locked layers keep no
 * state and are restored as they are.
 */
class LayerSnapshot(val layer: AbsLayerSettings) {
    private val saveState: Settings.SaveState? =
        if (layer.isRevertIgnored() || layer.isRevertLocked()) null else layer.saveState()

    fun restore() {
        saveState?.let { layer.revert(it) }
    }
}

/** The value as the history keeps it under the strategy. */
@Suppress("UNCHECKED_CAST")
fun Any?.toRevertSnapshot(strategy: RevertStrategy): Any? = when (strategy) {
    RevertStrategy.NONE -> null
    RevertStrategy.PRIMITIVE -> this
    RevertStrategy.CLONE_REVERT -> Settings.SaveState.deepCopy(this)
    RevertStrategy.SETTINGS_LIST_REVERT -> (this as List<AbsLayerSettings>?)?.map { LayerSnapshot(it) }
    RevertStrategy.REVERTIBLE_INTERFACE -> (this as Revertible<Any?>?)?.createRevertSnapshot()
}

/** The value to set back from what the history kept: a clone is copied again, so the history's copy stays its own. */
fun Any?.fromRevertSnapshot(strategy: RevertStrategy): Any? =
    if (strategy == RevertStrategy.CLONE_REVERT) Settings.SaveState.deepCopy(this) else this
