// Stands in for RxAndroid 2's RxAndroidPlugins (the main-thread scheduler hooks) under the app's name:
// each call hands on to the served plugins.
package o;

import io.reactivex.android.plugins.RxAndroidPlugins;
import java.util.concurrent.Callable;

public final class SchedulerHooks {

    private SchedulerHooks() {
    }

    /** RxAndroidPlugins.initMainThreadScheduler */
    public static TaskScheduler initMainThread(Callable<TaskScheduler> scheduler) {
        return TaskScheduler.of(RxAndroidPlugins.initMainThreadScheduler(scheduler::call));
    }

    /** RxAndroidPlugins.onMainThreadScheduler */
    public static TaskScheduler onMainThread(TaskScheduler scheduler) {
        return TaskScheduler.of(RxAndroidPlugins.onMainThreadScheduler(scheduler));
    }
}
