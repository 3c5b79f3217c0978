// Stands in for Kotlin's Result.Failure (the value of a failed kotlin.Result: its exception) under the release's
// name app.OutcomeFailure, for app.Outcomes (ResultKt.throwOnFailure): a failed app.Outcome, since that one
// holds its value rather than being it.
package app;

final class OutcomeFailure extends Outcome<Object> {
    final Throwable exception;

    OutcomeFailure(Throwable exception) {
        super(exception);
        this.exception = exception;
    }
}
