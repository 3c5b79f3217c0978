/*
 * Adds a single collapseActionView operation on top of isActionButton.
 */
package o;

public interface hasCollapsibleActionView extends isActionButton {

    void collapseActionView();
}
