// Thin class: kotlinx.coroutines' scheduler Task (kotlinx.coroutines.scheduling.Task, its submissionTime and taskContext) under the protected name o.BaseTask.
package o;

import kotlinx.coroutines.scheduling.Task;
import kotlinx.coroutines.scheduling.TaskContext;

public abstract class BaseTask extends Task {
    public BaseTask(long submissionTime, TaskContext taskContext) {
        super(submissionTime, taskContext);
    }
}
