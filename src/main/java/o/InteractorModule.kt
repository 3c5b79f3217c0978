/*
 * Top-level contentState is computed once, when this file's properties initialize, through
 * getCurrentState.extraCallbackWithResult.
 */
package o

val contentState: toRect = getCurrentState.extraCallbackWithResult(false, MessageChannelReadyDefinition, 1, null)
