package o;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Drives a screen's toolbar: it keeps the ToolbarState, fills it from the owner's configuration
 * when attached, and binds the state to the owner's ToolbarView on every change.
 */
public final class ToolbarPresenter {
    @StringRes
    private final int defaultTitle;
    @DrawableRes
    private final int defaultActionIcon;
    private final ToolbarState toolbarState = new ToolbarState();
    private ToolbarOwner owner;

    /** The default title and action icon (0: none) are what clearState leaves. */
    public ToolbarPresenter(@StringRes int defaultTitle, @DrawableRes int defaultActionIcon) {
        this.defaultTitle = defaultTitle;
        this.defaultActionIcon = defaultActionIcon;
    }

    public ToolbarPresenter(int defaultTitle, int defaultActionIcon, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : defaultTitle, (mask & 2) != 0 ? 0 : defaultActionIcon);
    }

    public void attach(ToolbarOwner owner) {
        this.owner = owner;
        this.toolbarState.setChangeListener(this::bind);
        resetToolbar();
    }

    private void bind() {
        if (this.owner != null && this.owner.getToolbarView() != null) {
            ToolbarView.ToolbarBinder.bind(this.owner.getToolbarView(), this.toolbarState);
        }
    }

    public ToolbarState getToolbarState() {
        return this.toolbarState;
    }

    /** Back to the owner's configuration, or to the defaults when it has none. */
    public void resetToolbar() {
        ToolbarConfiguration configuration = this.owner != null ? this.owner.getConfiguration() : null;
        if (configuration != null) {
            configuration.applyTo(this.toolbarState);
        } else {
            clearState();
        }
    }

    /** Back to an empty state with the default title and action icon. */
    public void clearState() {
        this.toolbarState.clear();
        if (this.defaultTitle != 0) {
            this.toolbarState.setTitle(this.defaultTitle);
        }
        if (this.defaultActionIcon != 0) {
            this.toolbarState.setActionButtonIcon(this.defaultActionIcon);
        }
    }

    public void setNavigationListener(ToolbarState.NavigationListener listener) {
        this.toolbarState.setNavigationListener(listener);
    }

    public void setNavigationEnabled(boolean enabled) {
        this.toolbarState.setNavigationEnabled(enabled);
    }

    public void setTitle(@StringRes int title) {
        this.toolbarState.setTitle(title);
    }

    public void setTitle(CharSequence title) {
        this.toolbarState.setTitle(title);
    }

    public void setTitleVisible(boolean visible) {
        this.toolbarState.setTitleVisible(visible);
    }

    public void setActionButtonListener(ToolbarState.ActionListener listener) {
        this.toolbarState.setActionButtonListener(listener);
    }

    public void setActionButtonVisible(boolean visible) {
        this.toolbarState.setActionButtonVisible(visible);
    }

    public void setLeftSideMode(boolean enabled) {
        this.toolbarState.setLeftSideMode(enabled);
    }

    public void setActionButtonIcon(@DrawableRes int icon) {
        this.toolbarState.setActionButtonIcon(icon);
    }
}
