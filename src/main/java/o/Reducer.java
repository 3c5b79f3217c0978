package o;

/**
 * A reducer of StateViewModel: makes the next view state from the current one.
 */
public interface Reducer<S, R> extends kotlin.jvm.functions.Function1<S, R> {
}
