/*
 * Contract for components that can be told to reload their content.
 */
package o;

public interface Reloadable {

    void refresh();
}
