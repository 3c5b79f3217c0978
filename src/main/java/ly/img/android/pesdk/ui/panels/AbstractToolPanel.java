// Stands in for the photo editor SDK's base of its tool panels (the SDK is not served): a panel bound to the editor's state handler, with the members that its panels and the menu state call.
package ly.img.android.pesdk.ui.panels;

import android.animation.Animator;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;

import ly.img.android.pesdk.backend.model.state.EditorShowState;
import ly.img.android.pesdk.backend.model.state.HistoryState;
import ly.img.android.pesdk.backend.model.state.manager.Settings;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;

public abstract class AbstractToolPanel {
    private final StateHandler stateHandler;
    private View view;

    public AbstractToolPanel(StateHandler stateHandler) {
        this.stateHandler = stateHandler;
    }

    protected abstract int getLayoutResource();

    /** The history level whose steps undo and redo move through: a tool's own level above the main menu's. */
    protected int getHistoryLevel() {
        return 1;
    }

    /** The settings whose changes this panel's history records; none by default. */
    protected Class<? extends Settings>[] getHistorySettings() {
        return null;
    }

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

    /** Records the current state of the panel's history settings as a step of its history level. */
    protected void saveLocalState() {
        Class<? extends Settings>[] settings = getHistorySettings();
        if (settings != null) {
            stateHandler.getStateModel(HistoryState.class).saveState(getHistoryLevel(), settings);
        }
    }

    /** Records this panel's history settings as a step of the level below its own (what the panel ends with). */
    protected void saveEndState() {
        stateHandler.getStateModel(HistoryState.class).saveState(Math.max(0, getHistoryLevel() - 1), getHistorySettings());
    }

    /** The editor activity that the panel's view is shown in. */
    protected common.HostActivity getActivity() {
        Context context = view != null ? view.getContext() : stateHandler.getContext();
        while (!(context instanceof common.HostActivity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (common.HostActivity) context;
    }

    /** Reverts what this panel's history level recorded. */
    public void revertChanges() {
        stateHandler.getStateModel(HistoryState.class).revertToStart(getHistoryLevel());
    }

    public void refresh() {
    }

    /** Tells the editor's stage where the panel's controls begin on screen (-1: they cover nothing). */
    protected void updateStageOverlapping(int top) {
        stateHandler.getStateModel(EditorShowState.class).setMaxBottom(top);
    }

    /** Runs as the panel is left, before its exit animation; revert tells that its changes are dropped. */
    protected int onBeforeDetach(View view, boolean revert) {
        return 0;
    }

    /** Leaves the panel: its exit animation plays, then onDetached runs. */
    public void detach(boolean revert) {
        if (view != null) {
            onBeforeDetach(view, revert);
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
