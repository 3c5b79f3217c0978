/*
 * A component with a boolean state and a listener for changes to it.
 */
package app;

public interface ToggleableComponent extends BaseComponent {

    interface Listener {
        void onChanged(boolean state);
    }
}
