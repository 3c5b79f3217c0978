/*
 * A toolbar text button that leaves the current tool or the main menu. While attached, it is
 * registered with the context's StateHandler and keeps a reference to UiStateMenu. That reference
 * drives its label, its visibility on tool stack changes and the action taken on click. Detaching
 * unregisters the button and drops the reference. The button also hides itself while the load
 * state's check returns true.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;

import ly.img.android.pesdk.backend.model.state.LoadState;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.ui.model.state.UiStateMenu;
import ly.img.android.pesdk.ui.panels.AbstractToolPanel;

public class ToolbarCloseButton extends TextView implements View.OnClickListener
{
    private UiStateMenu uiStateMenu;
    /**
     * Label resources: toolTextRes is used inside a tool and mainMenuTextRes on the main menu.
     * Each constructor assigns both before calling init, which reads mainMenuTextRes.
     */
    private int toolTextRes;
    private int mainMenuTextRes;
    
    public ToolbarCloseButton(final Context context) {
        super(context);
        this.toolTextRes = UiR.string.tool_button;
        this.mainMenuTextRes = UiR.string.main_menu_button;
        this.init();
    }
    
    public ToolbarCloseButton(final Context context, @Nullable final AttributeSet set) {
        super(context, set);
        this.toolTextRes = UiR.string.tool_button;
        this.mainMenuTextRes = UiR.string.main_menu_button;
        this.init();
    }
    
    public ToolbarCloseButton(final Context context, @Nullable final AttributeSet set, final int n) {
        super(context, set, n);
        this.toolTextRes = UiR.string.tool_button;
        this.mainMenuTextRes = UiR.string.main_menu_button;
        this.init();
    }
    
    private void init() {
        this.setText(this.mainMenuTextRes);
        this.setOnClickListener(this);
    }
    
    /**
     * INVISIBLE, unlike the GONE used in onToolStackChanged, keeps the button's space in the
     * toolbar while it is hidden.
     */
    @MainThread
    protected void onLoadStateChanged(final LoadState loadState) {
        // 4 = View.INVISIBLE, 0 = View.VISIBLE
        int visibility;
        if (loadState.ICustomTabsCallback()) {
            visibility = 4;
        }
        else {
            visibility = 0;
        }
        this.setVisibility(visibility);
    }
    
    @MainThread
    protected void onToolStackChanged() {
        final UiStateMenu uiStateMenu = this.uiStateMenu;
        AbstractToolPanel abstractToolPanel;
        if (uiStateMenu != null) {
            abstractToolPanel = uiStateMenu.onNavigationEvent();
        }
        else {
            abstractToolPanel = null;
        }
        // Returns with visibility and label unchanged when there is no menu state, when there is
        // no current panel, or when that panel is not attached.
        if (abstractToolPanel == null || !abstractToolPanel.isAttached()) {
            return;
        }
        // 0 = View.VISIBLE, 8 = View.GONE
        int visibility;
        if (abstractToolPanel.isCancelable()) {
            visibility = 0;
        }
        else {
            visibility = 8;
        }
        this.setVisibility(visibility);
        // The label follows the current tool's id: the main menu id shows mainMenuTextRes, and any
        // other tool shows toolTextRes.
        if ("imgly_tool_mainmenu".equals(this.uiStateMenu.extraCallbackWithResult().ICustomTabsCallback$Default())) {
            this.setText(this.mainMenuTextRes);
        }
        else {
            this.setText(this.toolTextRes);
        }
    }
    
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        try {
            // If no StateHandler is found, the exception is only printed and uiStateMenu stays
            // null, so clicks and tool stack changes then do nothing.
            final StateHandler handler = StateHandler.onNavigationEvent(this.getContext());
            handler.extraCallback(this);
            this.uiStateMenu = handler.ICustomTabsCallback(UiStateMenu.class);
        }
        catch (StateHandler.StateHandlerNotFoundException ex) {
            ex.printStackTrace();
        }
    }
    
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        try {
            StateHandler.onNavigationEvent(this.getContext()).ICustomTabsCallback(this);
        }
        catch (StateHandler.StateHandlerNotFoundException ex) {
            ex.printStackTrace();
        }
        // Cleared after unregistering, so a late click finds no menu state and returns.
        this.uiStateMenu = null;
    }
    
    @Override
    public void onClick(final View view) {
        final UiStateMenu uiStateMenu = this.uiStateMenu;
        if (uiStateMenu == null) {
            return;
        }
        // On the main menu the click calls ICustomTabsCallback$Default on the menu state; inside
        // any other tool it calls ICustomTabsCallback.
        if ("imgly_tool_mainmenu".equals(uiStateMenu.extraCallbackWithResult().ICustomTabsCallback$Default())) {
            this.uiStateMenu.ICustomTabsCallback$Default();
        }
        else {
            this.uiStateMenu.ICustomTabsCallback();
        }
    }
}
