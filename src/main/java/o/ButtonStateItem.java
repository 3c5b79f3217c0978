/*
 * Holds a mode, a handler and a sorter. It resolves a button through the sorter and picks it or a
 * button derived from it by mode. On dispatch it hands itself to the handler.
 */
package o;

public class ButtonStateItem implements StateItem {

    /**
     * The mode of the item.
     */
    private final Mode mode;

    /**
     * The handler notified when the item is dispatched.
     */
    private final StateItemHandler handler;

    /**
     * The sorter providing the button.
     */
    private final ActivityChooserModel$ActivitySorter sorter;

    /**
     * The label of the item.
     */
    private final String label;

    public ButtonStateItem(
        Mode mode, StateItemHandler handler, ActivityChooserModel$ActivitySorter sorter, String label
    ) {
        this.mode = mode;
        this.handler = handler;
        this.sorter = sorter;
        this.label = label;
    }

    public AppCompatButton button() {
        final AppCompatButton button = this.sorter.extraCallback().getButton();

        // VALUE mode returns the sorter's button as is; any other mode returns what
        // extraCallback() gives for that button.
        if (mode == Mode.VALUE) {
            return button;
        }
        return button.extraCallback();
    }

    public ActivityChooserModel$ActivitySorter getSorter() {
        return sorter;
    }

    @Override
    public void dispatch() {
        // Passes this item so the handler can read its button and sorter.
        handler.handle(this);
    }

    @Override
    public String toString() {
        // Both formats begin with button() and mode; non-VALUE modes also put
        // sorter.onMessageChannelReady() inside braces before the result.
        if (mode == Mode.VALUE) {
            return "%s: %s: %s".formatted(
                button(),
                mode,
                sorter.extraCallbackWithResult(true));
        }
        return "%s: %s: { %s: %s }".formatted(
            button(),
            mode,
            sorter.onMessageChannelReady(),
            sorter.extraCallbackWithResult(true));
    }
}
