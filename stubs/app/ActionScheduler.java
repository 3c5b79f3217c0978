// Stands in for kotlinx.coroutines' TaskContext (kotlinx.coroutines.scheduling.TaskContext, served) under the release's
// name app.ActionScheduler, for app.ScheduledAction (kotlinx's scheduling Task). No member of it is called.
package app;

import kotlinx.coroutines.scheduling.TaskContext;

public interface ActionScheduler extends TaskContext {
}
