package common;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

/** Drives the toolbar that a screen shows (BaseFragment hands each call on to one). */
public interface ToolbarHandler {
    void setNavigationIcon(@DrawableRes int iconId);

    void setToolbarVisible(boolean visible);

    void resetToolbar();

    void setTitle(@StringRes int titleId);

    void setTitle(CharSequence title);

    void setNavigationAction(AppToolbar.NavigationAction navigationAction);

    void setNavigationVisible(boolean visible);

    /** Shows the screen's toolbar configuration again. */
    void invalidateToolbar();

    void setElevationVisible(boolean visible);

    AppToolbar getToolbar();

    void setTextActionListener(AppToolbar.TextActionListener listener);

    void setTextActionEnabled(boolean enabled);
}
