/*
 * Main menu panel. Its main list shows tool entries from UiConfigMainMenu, and clicking one
 * selects that tool id in UiStateMenu. An optional sub-menu of quick options runs undo for type 0
 * and redo for type 1. updateActionItems enables those buttons from HistoryState at level 0, the
 * same level getHistoryLevel returns. updateVisibility shows the sub-menu only while UiStateMenu's
 * current panel is this one.
 */
package ly.img.android.pesdk.ui.panels;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;

import androidx.annotation.Keep;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import ly.img.android.pesdk.backend.model.state.HistoryState;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.ui.model.state.UiConfigMainMenu;
import ly.img.android.pesdk.ui.model.state.UiStateMenu;

import common.ActionMenuEntry;
import common.ListAdapter;
import common.ListItem;
import common.MenuEntry;
import common.MenuToolResources;
import common.ToolMenuEntry;
import common.ViewVisibilityListener;

public class MenuToolPanel extends AbstractToolPanel implements ListAdapter.OnItemClickListener {
    private static final int LAYOUT = MenuToolResources.layout.panel_tool_menu;
    private UiConfigMainMenu uiConfigMainMenu;
    private UiStateMenu uiStateMenu;
    @Nullable
    private ListAdapter subMenuAdapter;
    @Nullable
    private RecyclerView subMenuList;
    @Nullable
    private ArrayList<MenuEntry> subMenuItems;

    @Keep
    public MenuToolPanel(@NonNull StateHandler stateHandler) {
        super(stateHandler);
        uiStateMenu = stateHandler.getStateModel(UiStateMenu.class);
        uiConfigMainMenu = stateHandler.getStateModel(UiConfigMainMenu.class);
    }

    @Override
    protected int getLayoutResource() {
        return LAYOUT;
    }

    @Override
    protected void onAttached(Context context, @NonNull View view) {
        super.onAttached(context, view);
        final StateHandler stateHandler = getStateHandler();
        UiConfigMainMenu uiConfig = stateHandler.getStateModel(UiConfigMainMenu.class);


        RecyclerView mainMenuList = view.findViewById(MenuToolResources.id.main_menu_list);
        ListAdapter mainListAdapter = new ListAdapter();
        mainListAdapter.setItems(uiConfig.getToolList());
        mainListAdapter.setOnItemClickListener(this);
        mainMenuList.setAdapter(mainListAdapter);

        subMenuList = view.findViewById(MenuToolResources.id.sub_menu_list);
        if (subMenuList != null) {
            subMenuAdapter = new ListAdapter();
            subMenuItems = getMenuItems();
            subMenuAdapter.setItems(subMenuItems);
            // Sub-menu clicks use a separate listener so they reach undo and redo instead of tool
            // selection.
            subMenuAdapter.setOnItemClickListener(new ActionItemClickListener());
            subMenuList.setAdapter(subMenuAdapter);
        }
    }

    @MainThread
    public void updateVisibility(@NonNull UiStateMenu uiStateMenu) {
        if (subMenuList != null) {
            // INVISIBLE, unlike GONE, keeps the sub-menu's layout space while it is hidden.
            subMenuList.setVisibility(uiStateMenu.getPanel() == this ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @Override
    public void onItemClick(@Nullable ListItem item) {
        // A null item passes the cast and onToolSelected ignores it.
        onToolSelected((ToolMenuEntry) item);
    }

    /**
     * Inner class, so its clicks call the enclosing panel's undo and redo.
     */
    protected class ActionItemClickListener implements ListAdapter.OnItemClickListener {

        @Override
        public void onItemClick(ListItem listItem) {
            onActionItemClick((MenuEntry) listItem);
        }

        /**
         * Called when an item from the SUB MENU receive an click event.
         *
         * @param actionMenuEntry the clicked item.
         */
        public void onActionItemClick(MenuEntry actionMenuEntry) {
            // Types other than 0 and 1 do nothing.
            switch (actionMenuEntry.getType()) {
                case 0:
                    undo();
                    break;
                case 1:
                    redo();
                    break;
                default:
                    // NOP
            }
        }
    }

    protected ArrayList<MenuEntry> getMenuItems() {
        // Copies into a new list so the panel's list membership is its own. The entries themselves
        // are the same objects as in the config.
        return new ArrayList<MenuEntry>(uiConfigMainMenu.getQuickOptionsList());
    }

    @NonNull
    @Override
    protected Animator createShowAnimator(@NonNull View view) {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(view, "alpha", 0, 1f),
                ObjectAnimator.ofFloat(view, "translationY", view.getHeight(), 0f)
        );
        animatorSet.addListener(new ViewVisibilityListener(view));
        // A zero duration makes the panel appear at once, while exit still animates over 300 ms.
        animatorSet.setDuration(0);
        return animatorSet;
    }

    @NonNull
    @Override
    protected Animator createExitAnimator(@NonNull View view) {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(view, "alpha", 1f, 0),
                ObjectAnimator.ofFloat(view, "translationY", 0f, view.getHeight())
        );
        animatorSet.addListener(new ViewVisibilityListener(view));
        animatorSet.setDuration(300);
        return animatorSet;
    }

    /**
     * Can revert the latest adjustment done
     */
    public void undo() {
        undoLocalState();
    }

    /**
     * Can repeat the latest adjustment undone
     */
    public void redo() {
        redoLocalState();
    }

    @Override
    protected int getHistoryLevel() {
        // Level 0 matches the canStepBack(0) and canStepForward(0) checks in updateActionItems.
        return 0;
    }

    @Override
    protected void onDetached() {
    }

    @MainThread
    public void updateActionItems(HistoryState historyState) {
        if (subMenuItems != null) {
            // Only ActionMenuEntry items change. Type 1 follows canStepForward(0), type 0 follows
            // canStepBack(0), and any other type is disabled. updateItem refreshes each changed
            // row.
            for (MenuEntry menuItem : subMenuItems) {
                if (menuItem instanceof ActionMenuEntry) {
                    boolean enable;
                    ActionMenuEntry actionButton = (ActionMenuEntry) menuItem;
                    switch (menuItem.getType()) {
                        case 1:
                            enable = historyState.canStepForward(0);
                            break;
                        case 0:
                            enable = historyState.canStepBack(0);
                            break;
                        default:
                            enable = false;
                    }

                    actionButton.setEnabled(enable);
                    subMenuAdapter.updateItem(actionButton);
                }
            }
        }
    }

    public void onToolSelected(@Nullable ToolMenuEntry item) {
        // A null entry selects nothing.
        if (item != null) {
            uiStateMenu.selectTool(item.getToolId());
        }
    }
}
