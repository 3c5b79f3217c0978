/*
 * Creates a FontRequest from the single FontInput value that scope.onMessageChannelReady returns;
 * parametersHolder is not read.
 */
package o

object FontRequestDefinition : Function2<fireTrigger, setupMotionViews, FontRequest> {
    override operator fun invoke(
        scope: fireTrigger,
        parametersHolder: setupMotionViews
    ): FontRequest {
        return FontRequest(
            scope.onMessageChannelReady(FontInput::class, null, null)
        )
    }
}
