/*
 * Declares an empty final type with no members or behavior.
 */
package common;

public final class AnimationStyle {
}
