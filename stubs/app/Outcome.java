// Stands in for Kotlin's Result (kotlin.Result, a final value class) under the release's name app.Outcome
// (app.Resolvable's result): holds the result's value as the served one boxes it.
package app;

public final class Outcome<T> {
    private final Object value;

    public Outcome(Object value) {
        this.value = value;
    }
}
