/*
 * Builds the nested DocumentsContractCompat.DocumentsContractApi19Impl, passing the scope lookup
 * for ConversationId as its single constructor argument; parametersHolder is unused.
 */
package o

object DocumentsContractDefinition : Function2<fireTrigger, setupMotionViews, DocumentsContractCompat.DocumentsContractApi19Impl> {
    override operator fun invoke(
        scope: fireTrigger,
        parametersHolder: setupMotionViews
    ): DocumentsContractCompat.DocumentsContractApi19Impl {
        return DocumentsContractCompat.DocumentsContractApi19Impl(
            scope.onMessageChannelReady(ConversationId::class, null, null)
        )
    }
}
