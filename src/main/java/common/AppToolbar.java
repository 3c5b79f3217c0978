package common;

import o.ToolbarState;
import o.ToolbarView;

/**
 * The toolbar that a ToolbarHandler drives, with the listeners that a screen's toolbar
 * configuration carries. They are the o package's toolbar listeners under the names that this
 * package uses, so the configuration hands them on unchanged.
 */
public interface AppToolbar {

    /** The navigation (back) button's action; o.ToolbarAction is the default one. */
    interface NavigationAction extends ToolbarState.NavigationListener {
    }

    /** A click on the toolbar's text action button. */
    interface TextActionListener extends ToolbarState.ActionListener {
    }

    /** A click on the toolbar's search entry. */
    interface SearchClickListener extends ToolbarView.SearchListener {
        void onClick();

        @Override
        default void onSearchAction() {
            onClick();
        }
    }
}
