// Stands in for ExoPlayer's HandlerWrapper.Message under the release's name app.DispatchableMessage, for
// app.HandlerMessageSender. The served 2.19.1's Message also declares getTarget, which the copy's PooledMessage doesn't
// implement (its owner is private), so this stand-in keeps only sendToTarget.
package app;

interface DispatchableMessage {
    void sendToTarget();
}
