/*
 * Declares no members of its own, so an implementer only has to satisfy BaseComponent.
 */
package app;

public interface ContentComponent extends BaseComponent {
}
