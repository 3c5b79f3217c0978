// Stands in for kotlinx.coroutines' CopyableThrowable under the release's name o.RecoverableThrowable: type only (the
// callers check it without a type argument, so it is not the generic served interface), for o.StackTraceRecovery.
package o

interface RecoverableThrowable
