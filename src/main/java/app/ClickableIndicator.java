/*
 * An Indicator.Listener subtype that adds no members of its own.
 */
package app;

public interface ClickableIndicator extends Indicator.Listener {
}
