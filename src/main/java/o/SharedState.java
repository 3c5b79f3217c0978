package o;

/**
 * Holds process-wide static fields: a shared lock object, a flag character and several counters.
 */
public class SharedState {
    public final static Object lock = new Object();
    public static char flagChar;
    public static int flagCount;
    public static int pendingCount = 0;
    public static int nextId = 0;
}
