package o;

/**
 * Horizontal or vertical orientation.
 */
public enum Orientation {
    /**
     * Declaration order fixes ordinals: HORIZONTAL is 0 and VERTICAL is 1.
     */
    HORIZONTAL,
    VERTICAL
}
