// Stand-in: kotlinx.coroutines' unboxState (JobSupportKt, internal there) under the protected name o.StateBoxes, for o.BlockingAwaiter: a served CompletedExceptionally comes out as an o.Failure.
package o;

import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.JobSupportKt;

final class StateBoxes {
    private StateBoxes() {
    }

    static Object unbox(Object state) {
        Object value = JobSupportKt.unboxState(state);
        if (value instanceof CompletedExceptionally && !(value instanceof Failure)) {
            return new Failure(((CompletedExceptionally) value).cause);
        }
        return value;
    }
}
