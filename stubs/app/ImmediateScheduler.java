// Thin class: RxJava 2's TrampolineScheduler (io.reactivex.internal.schedulers, final: its worker is handed on) under
// the release's name app.ImmediateScheduler, an app.WorkScheduler.
package app;

import io.reactivex.schedulers.Schedulers;

public final class ImmediateScheduler extends WorkScheduler {

    @Override
    public Worker createWorker() {
        return Schedulers.trampoline().createWorker();
    }
}
