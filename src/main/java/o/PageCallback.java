package o;

/**
 * What the flyer slider hands to its pages that take one (CallbackPageFragment).
 */
public interface PageCallback {
}
