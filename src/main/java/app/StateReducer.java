package app;

/**
 * A reducer pushed into app.StateViewModel: makes the next view state from the current one (the
 * same kind of function as the o.StateViewModel's o.Reducer).
 */
public interface StateReducer<S, R> extends o.Reducer<S, R> {
}
