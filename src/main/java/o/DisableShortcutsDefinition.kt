/*
 * Creates a DisableShortcuts holding the GoodieService value from scope.onMessageChannelReady;
 * only scope is read and parametersHolder is ignored.
 */
package o

import pl.ixvenia.datasource.repository.GoodieService

object DisableShortcutsDefinition : Function2<fireTrigger, setupMotionViews, DisableShortcuts> {
    override operator fun invoke(
        scope: fireTrigger,
        parametersHolder: setupMotionViews
    ): DisableShortcuts {
        return DisableShortcuts(
            scope.onMessageChannelReady(GoodieService::class, null, null)
        )
    }
}
