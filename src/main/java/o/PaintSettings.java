package o;

/**
 * Settings that a flyer page's host hands to the page (FlyerPageFragment.setPaintCompat). No caller
 * reads a member of them.
 */
public final class PaintSettings {
}
