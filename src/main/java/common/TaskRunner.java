package common;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Runs a block of the editor on one of its worker pools. */
public final class TaskRunner {
    private TaskRunner() {
    }

    public static void runOn(WorkerPool pool, Function0<Unit> block) {
        pool.execute(block::invoke);
    }
}
