/*
 * Clickable image view that registers with the StateHandler for its context while it is attached
 * to a window, and holds the UiStateMenu taken from that handler. A click calls one of two
 * UiStateMenu methods, chosen by whether extraCallbackWithResult().ICustomTabsCallback$Default()
 * equals "imgly_tool_mainmenu". updateVisibility sets the view to VISIBLE (0) when the attached
 * panel is cancelable and to GONE (8) when it is not. Every path that uses the menu first checks
 * uiStateMenu for null, since the field is set only between attach and detach.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.MainThread;

import ly.img.android.pesdk.backend.decoder.ImageSource;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.ui.model.state.UiStateMenu;
import ly.img.android.pesdk.ui.panels.AbstractToolPanel;

public class MenuToolView extends addDependency implements View.OnClickListener
{
    private UiStateMenu uiStateMenu;
    
    public MenuToolView(final Context context) {
        super(context);
        this.initView();
    }
    
    public MenuToolView(final Context context, final AttributeSet set) {
        super(context, set);
        this.initView();
    }
    
    public MenuToolView(final Context context, final AttributeSet set, final int n) {
        super(context, set, n);
        this.initView();
    }
    
    private void initView() {
        // All three constructors end here, so every instance gets the same image source and
        // handles its own clicks.
        this.setImageSource(ImageSource.create(createAlignedConstraints.onNavigationEvent.onNavigationEvent));
        this.setOnClickListener(this);
    }
    
    @MainThread
    protected void updateVisibility() {
        final UiStateMenu uiStateMenu = this.uiStateMenu;
        AbstractToolPanel panel;
        if (uiStateMenu != null) {
            panel = uiStateMenu.onNavigationEvent();
        }
        else {
            panel = null;
        }
        // If there is no panel, or the panel is not attached, the current visibility is left as it
        // is.
        if (panel != null && panel.isAttached()) {
            int visibility;
            if (panel.isCancelable()) {
                visibility = 0;
            }
            else {
                visibility = 8;
            }
            this.setVisibility(visibility);
        }
    }
    
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        try {
            // If no StateHandler exists for the context, the exception is only printed.
            // uiStateMenu then stays null, and onClick and updateVisibility do nothing.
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
        // The field is cleared after unregistering, so clicks on a detached view are ignored.
        this.uiStateMenu = null;
    }
    
    @Override
    public void onClick(final View view) {
        final UiStateMenu uiStateMenu = this.uiStateMenu;
        if (uiStateMenu != null) {
            // The comparison is written as "imgly_tool_mainmenu".equals(...), so a null value
            // takes the else branch instead of throwing.
            if ("imgly_tool_mainmenu".equals(uiStateMenu.extraCallbackWithResult().ICustomTabsCallback$Default())) {
                this.uiStateMenu.onPostMessage();
            }
            else {
                this.uiStateMenu.onRelationshipValidationResult();
            }
        }
    }
}
