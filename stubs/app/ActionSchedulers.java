// Stands in for kotlinx.coroutines' TasksKt.NonBlockingContext (kotlinx.coroutines.scheduling.TasksKt, served) under
// the release's name app.ActionSchedulers, for app.ScheduledAction: DEFAULT hands each member on to the served context.
package app;

import kotlinx.coroutines.scheduling.TaskContext;
import kotlinx.coroutines.scheduling.TasksKt;

public final class ActionSchedulers {
    public static final ActionScheduler DEFAULT = new Served(TasksKt.NonBlockingContext);

    private ActionSchedulers() {
    }

    private static final class Served implements ActionScheduler {
        private final TaskContext context;

        Served(TaskContext context) {
            this.context = context;
        }

        @Override
        public int getTaskMode() {
            return context.getTaskMode();
        }

        @Override
        public void afterTask() {
            context.afterTask();
        }
    }
}
