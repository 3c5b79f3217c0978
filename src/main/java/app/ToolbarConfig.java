/*
 * An immutable pair of a toolbar title and a navigation action. The constructor is private, so
 * code outside this class builds one through Companion.create; ToolbarFragment.resetToolbar reads
 * only the title.
 */
package app;

import o.ToolbarAction;

/** What a ToolbarFragment's screen shows in its toolbar: the title and the navigation action. */
public final class ToolbarConfig {
    /**
     * The single shared Companion; its own constructor is private, so callers reach create as
     * ToolbarConfig.Companion.create.
     */
    public static final Companion Companion = new Companion();

    private final String title;
    private final ToolbarAction navigationAction;

    private ToolbarConfig(String title, ToolbarAction navigationAction) {
        this.title = title;
        this.navigationAction = navigationAction;
    }

    public final String getTitle() {
        return title;
    }

    public final ToolbarAction getNavigationAction() {
        return navigationAction;
    }

    public static final class Companion {
        private Companion() {
        }

        public final ToolbarConfig create(String title, ToolbarAction navigationAction) {
            return new ToolbarConfig(title, navigationAction);
        }
    }
}
