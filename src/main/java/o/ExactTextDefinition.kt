package o

object ExactTextDefinition : Function2<fireTrigger, setupMotionViews, ExactTextPair> {
    override operator fun invoke(
        scope: fireTrigger,
        parametersHolder: setupMotionViews
    ): ExactTextPair {
        // Returns a DefaultExactTextPair under the declared type ExactTextPair, so callers see
        // only that type. Its two arguments are the ExactText and TextPan lookups, in that order.
        return DefaultExactTextPair(
            scope.onMessageChannelReady(ExactText::class, null, null),
            scope.onMessageChannelReady(TextPan::class, null, null)
        )
    }
}
