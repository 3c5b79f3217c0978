/*
 * Item view contract with attach and detach calls, plus nested start/stop callback and event
 * listener interfaces.
 */
package common;

public interface ItemView {

    public interface Callback {
        void onStart();

        void onStop();
    }

    public interface Listener {
        void onEvent(ItemEvent event);
    }

    void onAttach();

    void onDetach();
}
