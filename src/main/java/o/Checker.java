/*
 * Reduces a full evaluation result to a simple success flag through matches.
 */
package o;

public abstract class Checker<T> {
    public abstract CheckResult evaluate(T t);

    public boolean matches(T t) {
        return evaluate(t).isSuccessful();
    }
}
