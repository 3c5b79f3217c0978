/*
 * A BaseFunction with no arguments that returns a result when invoked.
 */
package o;

public interface Invocable<R> extends BaseFunction<R> {
   R invoke();
}
