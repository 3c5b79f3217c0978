package o;

/**
 * A host of o.MessageDialogFragment: it takes the action that a button or the close ends with, as
 * its ui.DialogActionListener does for the success/fail dialog.
 */
public interface MessageActionListener extends ui.DialogActionListener {
    default void onMessageAction(String action) {
        onActionSelected(action);
    }
}
