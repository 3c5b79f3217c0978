package o;

/**
 * A screen whose toolbar the ToolbarPresenter drives: it gives the toolbar's start configuration
 * and the view that shows the toolbar.
 */
public interface ToolbarOwner {
    /** The toolbar at the screen's start, or null to keep the presenter's defaults. */
    ToolbarConfiguration getConfiguration();

    ToolbarView getToolbarView();
}
