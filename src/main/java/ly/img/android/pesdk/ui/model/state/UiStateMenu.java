/*
 * Keeps the editor's stack of open tool panels and turns navigation requests into stack changes
 * plus named events. bindStateHandler must run first: it creates the stack with the main menu tool
 * at the bottom, and every stack accessor throws before then. openTool pushes a tool, selectTool
 * and replaceTool clear back to the main menu before pushing, onLeave pops one tool, and
 * popToGround clears everything above the main menu. Tools are found by id in UiState's static
 * settings registry. Save and close clicks are dropped while the lazily fetched ProgressState
 * reports an export.
 */
package ly.img.android.pesdk.ui.model.state;

import android.util.Log;

import androidx.annotation.MainThread;

import java.util.ArrayList;

import ly.img.android.pesdk.backend.model.state.AbsLayerSettings;
import ly.img.android.pesdk.backend.model.state.LayerListSettings;
import ly.img.android.pesdk.backend.model.state.ProgressState;
import ly.img.android.pesdk.backend.model.state.manager.ImglyState;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.ui.panels.AbstractToolPanel;

import shared.Checks;
import shared.ConstructorMarker;
import shared.LazyValue;
import shared.LazyValues;
import shared.ToolSettings;

public final class UiStateMenu extends ImglyState {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }
    }

    /**
     * Pairs a tool's settings with the panel created for it; the constructor rejects null for
     * either.
     */
    public static final class ToolEntry {
        public final ToolSettings settings;
        public final AbstractToolPanel panel;

        public ToolEntry(ToolSettings toolsSettings, AbstractToolPanel abstractToolPanel) {
            Checks.checkParameterNotNull(toolsSettings, "");
            Checks.checkParameterNotNull(abstractToolPanel, "");
            this.settings = toolsSettings;
            this.panel = abstractToolPanel;
        }
    }

    // Stack of open tools; the bottom entry is the main menu.
    public static final class StackList extends ArrayList<ToolEntry> {
        /**
         * Passed to every createPanel call in addTool.
         */
        private final StateHandler handler;

        public StackList(StateHandler stateHandler) {
            super();
            Checks.checkParameterNotNull(stateHandler, "");
            this.handler = stateHandler;
        }

        public int indexOfEntry(ToolEntry o) {
            return super.indexOf(o);
        }

        @Override
        public final boolean contains(Object obj) {
            if (obj instanceof ToolEntry) {
                return containsEntry((ToolEntry) obj);
            }
            return false;
        }

        public int lastIndexOfEntry(ToolEntry o) {
            return super.lastIndexOf(o);
        }

        @Override
        public final int indexOf(Object obj) {
            if (obj instanceof ToolEntry) {
                return indexOfEntry((ToolEntry) obj);
            }
            return -1;
        }

        @Override
        public final int lastIndexOf(Object obj) {
            if (obj instanceof ToolEntry) {
                return lastIndexOfEntry((ToolEntry) obj);
            }
            return -1;
        }

        public boolean containsEntry(ToolEntry o) {
            return super.contains(o);
        }

        public int entryCount() {
            return super.size();
        }

        public boolean removeEntry(ToolEntry o) {
            return super.remove(o);
        }

        @Override
        public final boolean remove(Object obj) {
            if (obj instanceof ToolEntry) {
                return removeEntry((ToolEntry) obj);
            }
            return false;
        }

        @Override
        public final int size() {
            return entryCount();
        }

        public final boolean addTool(ToolSettings toolsSettings) {
            Checks.checkParameterNotNull(toolsSettings, "");
            // A null panel means the tool's panel class could not be created.
            AbstractToolPanel panel = toolsSettings.createPanel(this.handler);
            if (panel != null) {
                return super.add(new ToolEntry(toolsSettings, panel));
            }
            // Logs the failure and pushes nothing instead of throwing. openTool and replaceTool
            // still dispatch their stack events after a false return.
            Log.e("PESDK", "Panel class not found, you may not have included the package");
            return false;
        }
    }

    private StackList stack;
    private String title;
    /**
     * Starts true and is changed only through setMenuShown.
     */
    private boolean menuShown = true;
    /**
     * Deferred so the ProgressState model is fetched from this state only when a save or close
     * click first needs it.
     */
    private final LazyValue progressState = LazyValues.create(new ProgressStateProvider(this));

    /**
     * Throws until bindStateHandler has created the stack.
     */
    public final StackList getStack() {
        // Null until bindStateHandler has run.
        StackList stackList = this.stack;
        if (stackList == null) {
            Checks.throwUninitialized("");
        }
        return stackList;
    }

    @MainThread
    public final AbstractToolPanel getPanel() {
        StackList stackList = this.stack;
        if (stackList == null) {
            Checks.throwUninitialized("");
        }
        StackList stackList2 = this.stack;
        if (stackList2 == null) {
            Checks.throwUninitialized("");
        }
        // The top entry is at index size - 1. After binding with the main menu alone that is index
        // 0, and with two tools open it is index 1. An empty stack makes get throw.
        return stackList.get(stackList2.size() - 1).panel;
    }

    @MainThread
    public final ToolSettings getSettings() {
        StackList stackList = this.stack;
        if (stackList == null) {
            Checks.throwUninitialized("");
        }
        StackList stackList2 = this.stack;
        if (stackList2 == null) {
            Checks.throwUninitialized("");
        }
        return stackList.get(stackList2.size() - 1).settings;
    }

    @MainThread
    public final ToolEntry getTopEntry() {
        StackList stackList = this.stack;
        if (stackList == null) {
            Checks.throwUninitialized("");
        }
        StackList stackList2 = this.stack;
        if (stackList2 == null) {
            Checks.throwUninitialized("");
        }
        ToolEntry toolEntry = stackList.get(stackList2.size() - 1);
        // Rejects a null slot in the list rather than returning it.
        Checks.checkExpressionNotNull(toolEntry, "");
        return toolEntry;
    }

    @Override
    public void bindStateHandler(StateHandler stateHandler) {
        Checks.checkParameterNotNull(stateHandler, "");
        // The base binding comes first, and the same handler is then given to the new stack for
        // creating panels.
        super.bindStateHandler(stateHandler);
        // Each bind builds a fresh stack that holds only the main menu.
        StackList stackList = new StackList(stateHandler);
        this.stack = stackList;
        ToolSettings findSettings = UiState.Companion.findSettings("imgly_tool_mainmenu");
        // The main menu must already be registered in UiState under this id, or this check fails.
        Checks.checkNotNull(findSettings);
        stackList.addTool(findSettings);
        dispatchEvent("UiStateMenu.TOOL_STACK_CHANGED");
        dispatchEvent("UiStateMenu.ENTER_TOOL");
    }

    public final void onSaveClicked() {
        // While an export runs, save and close clicks are ignored; accept and cancel below have no
        // such guard.
        if (!getProgressState().isExporting()) {
            dispatchEvent("UiStateMenu.SAVE_CLICKED");
        }
    }

    public final void onCloseClicked() {
        if (!getProgressState().isExporting()) {
            dispatchEvent("UiStateMenu.CLOSE_CLICKED");
        }
    }

    public final void onAcceptClicked() {
        dispatchEvent("UiStateMenu.ACCEPT_CLICKED");
    }

    public final void onCancelClicked() {
        dispatchEvent("UiStateMenu.CANCEL_CLICKED");
    }

    @MainThread
    public final void onLeave(boolean z) {
        StackList stackList = this.stack;
        if (stackList == null) {
            Checks.throwUninitialized("");
        }
        // The bottom main menu is never popped, so with one entry the call does nothing.
        if (stackList.size() > 1) {
            // Sent while the leaving tool is still on top, so listeners can still read it through
            // getTopEntry.
            dispatchEvent(z ? "UiStateMenu.CANCEL_AND_LEAVE" : "UiStateMenu.ACCEPT_AND_LEAVE");
            ToolEntry getTopEntry = getTopEntry();
            StackList stackList2 = this.stack;
            if (stackList2 == null) {
                Checks.throwUninitialized("");
            }
            // The entry is removed before its panel is torn down. The order is detach(z), then
            // revertChanges when cancelling, then onDetach.
            stackList2.remove(getTopEntry);
            getTopEntry.panel.detach(z);
            if (z) {
                getTopEntry.panel.revertChanges();
            }
            getTopEntry.panel.onDetach();
            dispatchEvent("UiStateMenu.TOOL_STACK_CHANGED");
            dispatchEvent(z ? "UiStateMenu.LEAVE_AND_REVERT_TOOL" : "UiStateMenu.LEAVE_TOOL");
            StackList stackList3 = this.stack;
            if (stackList3 == null) {
                Checks.throwUninitialized("");
            }
            // ENTER_GROUND goes out only when this pop leaves the main menu alone. A stack of 3
            // going to 2 sends none; 2 going to 1 sends it.
            if (stackList3.size() == 1) {
                dispatchEvent("UiStateMenu.ENTER_GROUND");
            }
        }
    }


     @MainThread
     public final void popToGround() {
         StackList stackList = this.stack;
         if (stackList == null) {
             Checks.throwUninitialized("");
         }
         // With only the main menu open, nothing happens and no events are sent.
         if (stackList.size() > 1) {
             StackList stackList2 = this.stack;
             if (stackList2 == null) {
                 Checks.throwUninitialized("");
             }
             int size = stackList2.size() - 1;
             boolean z = true;
             // Removes from the top down to index 1 and detaches each panel without reverting. For
             // example, size 4 removes indices 3, 2 and 1.
             for (int i = size; i >= 1; i--) {
                 StackList stackList3 = this.stack;
                 if (stackList3 == null) {
                     Checks.throwUninitialized("");
                 }
                 stackList3.remove(i).panel.detach(false);
                 z = false;
             }
             dispatchEvent("UiStateMenu.TOOL_STACK_CHANGED");
             // The guard above ensures at least one pass through the loop, so z is always false
             // here and the event sent is LEAVE_TOOL.
             dispatchEvent(z ? "UiStateMenu.ENTER_TOOL" : "UiStateMenu.LEAVE_TOOL");
             dispatchEvent("UiStateMenu.ENTER_GROUND");
         }
     }

    @MainThread
    public final void onLayerSettings(LayerListSettings layerListSettings) {
        Checks.checkParameterNotNull(layerListSettings, "");
        // A selected layer with a tool id switches to that tool. A selected layer without one
        // leaves the stack unchanged, and no selected layer returns to the main menu.
        AbsLayerSettings layer = layerListSettings.getSelectedLayer();
        if (layer != null) {
            String toolId = layer.getLayerToolId();
            if (toolId != null) {
                selectTool(toolId);
                return;
            }
            return;
        }
        popToGround();
    }

    @MainThread
    public final void selectTool(String str) {
        Checks.checkParameterNotNull(str, "");
        // An id that is not registered falls back to popToGround instead of failing.
        ToolSettings findSettings = UiState.Companion.findSettings(str);
        if (findSettings != null) {
            replaceTool(findSettings);
        } else {
            popToGround();
        }
    }

    public final void openTool(String str) {
        Checks.checkParameterNotNull(str, "");
        // As in selectTool, an id that is not registered returns to the main menu.
        ToolSettings findSettings = UiState.Companion.findSettings(str);
        if (findSettings != null) {
            openTool(findSettings);
        } else {
            popToGround();
        }
    }

    @MainThread
    public final void openTool(ToolSettings toolsSettings) {
        Checks.checkParameterNotNull(toolsSettings, "");
        // Reopening the tool already on top only sends REFRESH_PANEL, so the same tool is never
        // pushed twice in a row. Any other tool stacks above the current one.
        if (Checks.areEqual(toolsSettings, getTopEntry().settings)) {
            dispatchEvent("UiStateMenu.REFRESH_PANEL");
            return;
        }
        StackList stackList = this.stack;
        if (stackList == null) {
            Checks.throwUninitialized("");
        }
        stackList.addTool(toolsSettings);
        dispatchEvent("UiStateMenu.TOOL_STACK_CHANGED");
        dispatchEvent("UiStateMenu.ENTER_TOOL");
    }

    @MainThread
    public final void replaceTool(ToolSettings toolsSettings) {
        Checks.checkParameterNotNull(toolsSettings, "");
        ToolEntry getTopEntry = getTopEntry();
        // If the same tool is already on top, its panel refreshes in place and no events are sent.
        if (Checks.areEqual(getTopEntry.settings, toolsSettings)) {
            getTopEntry.panel.refresh();
            return;
        }
        StackList stackList = this.stack;
        if (stackList == null) {
            Checks.throwUninitialized("");
        }
        // Clears everything above the main menu first, so a successfully created new panel always
        // lands at index 1.
        int size = stackList.size() - 1;
        boolean z = true;
        for (int i = size; i >= 1; i--) {
            StackList stackList2 = this.stack;
            if (stackList2 == null) {
                Checks.throwUninitialized("");
            }
            stackList2.remove(i).panel.detach(false);
            z = false;
        }
        StackList stackList3 = this.stack;
        if (stackList3 == null) {
            Checks.throwUninitialized("");
        }
        stackList3.addTool(toolsSettings);
        dispatchEvent("UiStateMenu.TOOL_STACK_CHANGED");
        // z stays true only when the loop did not run, meaning only the main menu was open; then
        // ENTER_TOOL is sent. From a stack of 3, two panels are detached and LEAVE_TOOL is sent.
        dispatchEvent(z ? "UiStateMenu.ENTER_TOOL" : "UiStateMenu.LEAVE_TOOL");
    }

    /** The title that the editor shows for its menu. */
    public final void setTitle(String title) {
        this.title = title;
    }

    public final String getTitle() {
        return title;
    }

    /** Whether the editor shows its menu (the activity hides it while it is busy). */
    public final void setMenuShown(boolean menuShown) {
        this.menuShown = menuShown;
    }

    private final ProgressState getProgressState() {
        // The first call runs ProgressStateProvider.invoke on this state, and the cast relies on
        // the model lookup returning a ProgressState.
        return (ProgressState) this.progressState.getValue();
    }
}
