// Stands in for kotlinx.coroutines' TaskContextImpl (package-private there) under the release's name o.TaskModeImpl:
// an o.TaskMode with the given task mode and nothing to do after a task.
package o;

final class TaskModeImpl implements TaskMode {
    private final int taskMode;

    TaskModeImpl(int taskMode) {
        this.taskMode = taskMode;
    }

    @Override
    public int getTaskMode() {
        return taskMode;
    }

    @Override
    public void afterTask() {
    }
}
