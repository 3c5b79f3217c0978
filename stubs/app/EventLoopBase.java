// Thin class: kotlinx.coroutines' EventLoopImplBase (kotlinx.coroutines.EventLoopImplBase) under the release's name
// app.EventLoopBase, for app.DelayedTaskExecutor (a copy of DefaultExecutor); its DelayedTask is the served one.
package app;

public abstract class EventLoopBase extends kotlinx.coroutines.EventLoopImplBase {
}
