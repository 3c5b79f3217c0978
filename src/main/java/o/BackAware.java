package o;

/**
 * A fragment that gets the back press before its activity (the flyer viewer's fragment); true when
 * it handled it.
 */
public interface BackAware {
    boolean canHandleBack();
}
