// Thin class: RxJava 2's Scheduler (io.reactivex.Scheduler; WorkScheduler.Worker is its Worker) under the release's
// name app.WorkScheduler, for app.SizedObservable (ObservableObserveOn).
package app;

public abstract class WorkScheduler extends io.reactivex.Scheduler {
}
