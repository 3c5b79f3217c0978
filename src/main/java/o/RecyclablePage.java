package o;

/**
 * A flyer page that takes its listeners on each resume (onRecycle) and lets them go on each pause
 * (onRelease).
 */
public interface RecyclablePage {
    void onRecycle();

    void onRelease();
}
