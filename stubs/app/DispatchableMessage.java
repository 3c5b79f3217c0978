// Stands in for ExoPlayer's HandlerWrapper.Message (ExoPlayer 2.15; not in the served 2.14.2) under the release's name
// app.DispatchableMessage, for app.HandlerMessageSender.
package app;

interface DispatchableMessage {
    void sendToTarget();
}
