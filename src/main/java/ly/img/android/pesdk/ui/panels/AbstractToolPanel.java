// Stands in for the photo editor SDK's base of its tool panels (the SDK is not served): a panel bound to the editor's state handler, with the members that its panels and the menu state call.
package ly.img.android.pesdk.ui.panels;

import android.animation.Animator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import ly.img.android.pesdk.backend.model.state.HistoryState;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;

public abstract class AbstractToolPanel {
    private final StateHandler stateHandler;
    private View view;

    public AbstractToolPanel(StateHandler stateHandler) {
        this.stateHandler = stateHandler;
    }

    protected abstract int getLayoutResource();

    /** The history level whose steps undo and redo move through. */
    protected abstract int getHistoryLevel();

    protected abstract Animator createShowAnimator(View view);

    protected abstract Animator createExitAnimator(View view);

    protected void onAttached(Context context, View view) {
        this.view = view;
    }

    protected void onDetached() {
    }

    /** Whether the panel's view is shown (attached and not yet left). */
    public boolean isAttached() {
        return view != null;
    }

    /** A panel above the main menu's history level can be left with its changes reverted. */
    public boolean isCancelable() {
        return getHistoryLevel() != 0;
    }

    public StateHandler getStateHandler() {
        return stateHandler;
    }

    protected void undoLocalState() {
        stateHandler.getStateModel(HistoryState.class).stepBack(getHistoryLevel());
    }

    protected void redoLocalState() {
        stateHandler.getStateModel(HistoryState.class).stepForward(getHistoryLevel());
    }

    /** Reverts what this panel's history level recorded. */
    public void revertChanges() {
        stateHandler.getStateModel(HistoryState.class).revertToStart(getHistoryLevel());
    }

    public void refresh() {
    }

    /** Leaves the panel: its exit animation plays, then onDetached runs. */
    public void detach(boolean revert) {
        if (view != null) {
            createExitAnimator(view).start();
        }
        onDetached();
    }

    /** Removes the panel's view from its parent. */
    public void onDetach() {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        view = null;
    }
}
