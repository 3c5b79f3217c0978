package event;

/**
 * The subscribers of one event as an event call sees them: begin() tells whether there are any
 * and holds them, getArgument(i) gives the i-th target (null after the last), finish() lets go.
 */
public interface EventDispatch {
    boolean begin();

    Object getArgument(int index);

    void finish();
}
