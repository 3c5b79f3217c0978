/*
 * Event priority levels; their ordinals follow declaration order, DEFAULT 0 to HIGHEST 2.
 */
package o;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
