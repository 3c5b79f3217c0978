/*
 * Contract for changing a screen's toolbar: its title and title visibility, navigation, action
 * button, and clearing or resetting. DefaultImpls holds Kotlin's default bodies, each forwarding
 * to the ToolbarState that getToolbarState returns, so an implementer relying on them supplies
 * only that state. clearState, resetToolbar and getToolbarState have no default body.
 */
package o;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import kotlin.jvm.internal.Intrinsics;

public interface ToolbarHandler {
    void clearState();

    /**
     * Every default body reads the state through this method, so returning null makes those calls
     * fail with a NullPointerException.
     */
    ToolbarState getToolbarState();

    void resetToolbar();

    void setActionButtonIcon(@DrawableRes int iconRes);

    void setActionButtonListener(ToolbarState.ActionListener listener);

    void setActionButtonVisible(boolean visible);

    void setLeftSideMode(boolean enabled);

    void setNavigationEnabled(boolean enabled);

    void setNavigationListener(ToolbarState.NavigationListener listener);

    void setToolbarTitle(@StringRes int title);

    void setToolbarTitle(CharSequence title);

    void setTitleVisible(boolean visible);

    /**
     * Each method checks the handler for null, then calls the same-named setter on its toolbar
     * state; setTitle comes in a text form and a string-resource form.
     */
    public static final class DefaultImpls {
        public static void setNavigationEnabled(ToolbarHandler toolbarHandler, boolean z) {
            Intrinsics.checkNotNullParameter(toolbarHandler, "");
            toolbarHandler.getToolbarState().setNavigationEnabled(z);
        }

        public static void setNavigationListener(ToolbarHandler toolbarHandler, ToolbarState.NavigationListener navigationListener) {
            Intrinsics.checkNotNullParameter(toolbarHandler, "");
            toolbarHandler.getToolbarState().setNavigationListener(navigationListener);
        }

        public static void setTitle(ToolbarHandler toolbarHandler, CharSequence charSequence) {
            Intrinsics.checkNotNullParameter(toolbarHandler, "");
            // The text title is checked for null; resource titles and listeners are passed through
            // unchecked.
            Intrinsics.checkNotNullParameter(charSequence, "");
            toolbarHandler.getToolbarState().setTitle(charSequence);
        }

        public static void setTitle(ToolbarHandler toolbarHandler, @StringRes int i) {
            Intrinsics.checkNotNullParameter(toolbarHandler, "");
            toolbarHandler.getToolbarState().setTitle(i);
        }

        public static void setTitleVisible(ToolbarHandler toolbarHandler, boolean z) {
            Intrinsics.checkNotNullParameter(toolbarHandler, "");
            toolbarHandler.getToolbarState().setTitleVisible(z);
        }

        public static void setLeftSideMode(ToolbarHandler toolbarHandler, boolean z) {
            Intrinsics.checkNotNullParameter(toolbarHandler, "");
            toolbarHandler.getToolbarState().setLeftSideMode(z);
        }

        public static void setActionButtonIcon(ToolbarHandler toolbarHandler, @DrawableRes int i) {
            Intrinsics.checkNotNullParameter(toolbarHandler, "");
            toolbarHandler.getToolbarState().setActionButtonIcon(i);
        }

        public static void setActionButtonVisible(ToolbarHandler toolbarHandler, boolean z) {
            Intrinsics.checkNotNullParameter(toolbarHandler, "");
            toolbarHandler.getToolbarState().setActionButtonVisible(z);
        }

        public static void setActionButtonListener(ToolbarHandler toolbarHandler, ToolbarState.ActionListener actionListener) {
            Intrinsics.checkNotNullParameter(toolbarHandler, "");
            toolbarHandler.getToolbarState().setActionButtonListener(actionListener);
        }
    }
}
