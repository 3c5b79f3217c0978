/*
 * A BaseFunction that also reports how many arguments it takes.
 */
package o;

public interface FunctionWithArity<R> extends BaseFunction<R> {
   int getArity();
}
