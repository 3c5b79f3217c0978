package o;

/**
 * Static fields start at zero. lock is a single object shared by every user of this class.
 */
public class SharedState {
    public final static Object lock = new Object();
    public static int pendingCount = 0;
    public static int nextId = 0;
}
