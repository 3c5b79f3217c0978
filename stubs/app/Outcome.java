// Stands in for Kotlin's Result (kotlin.Result, a final value class) under the release's name app.Outcome
// (app.Resolvable's result): holds the result's value as the served one boxes it. Not final: a failed
// result is its subclass app.OutcomeFailure.
package app;

public class Outcome<T> {
    private final Object value;

    public Outcome(Object value) {
        this.value = value;
    }
}
