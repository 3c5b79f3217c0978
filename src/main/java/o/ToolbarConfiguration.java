package o;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

/**
 * A screen's toolbar at its start: the values that the presenter puts into the ToolbarState when
 * it attaches to the screen (see ToolbarOwner#getConfiguration).
 */
public final class ToolbarConfiguration {
    public static final Companion Companion = new Companion();
    private final ToolbarState state;

    private ToolbarConfiguration(ToolbarState state) {
        this.state = state;
    }

    /** Copies this configuration into the screen's state. */
    public void applyTo(ToolbarState target) {
        target.copyFrom(this.state);
    }

    public static final class Builder {
        private final ToolbarState state = new ToolbarState();

        public Builder setNavigationListener(ToolbarState.NavigationListener listener) {
            this.state.setNavigationListener(listener);
            return this;
        }

        /** The common package's name for setNavigationListener. */
        public Builder navigationAction(ToolbarState.NavigationListener listener) {
            return setNavigationListener(listener);
        }

        public Builder setTitle(CharSequence title) {
            this.state.setTitle(title);
            return this;
        }

        public Builder setTitle(@StringRes int title) {
            this.state.setTitle(title);
            return this;
        }

        /** An action button with the given text, shown. */
        public Builder setActionButton(@StringRes int text, ToolbarState.ActionListener listener) {
            this.state.setActionButtonText(text);
            this.state.setActionButtonListener(listener);
            this.state.setActionButtonVisible(true);
            return this;
        }

        /** An action button that shows the given icon, shown. */
        public Builder setActionButtonIcon(@DrawableRes int icon, ToolbarState.ActionListener listener) {
            this.state.setActionButtonIcon(icon);
            this.state.setActionButtonListener(listener);
            this.state.setActionButtonVisible(true);
            return this;
        }

        public Builder setSearch(@StringRes int hint, ToolbarView.SearchListener listener) {
            this.state.setSearch(hint, listener);
            return this;
        }

        public ToolbarConfiguration build() {
            return new ToolbarConfiguration(this.state);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /** A title and the navigation listener (may be null: no navigation listener). */
        public ToolbarConfiguration create(CharSequence title, ToolbarState.NavigationListener listener) {
            return new Builder().setTitle(title).setNavigationListener(listener).build();
        }

        public ToolbarConfiguration create(CharSequence title, ToolbarState.NavigationListener listener, @StringRes int actionText, ToolbarState.ActionListener actionListener) {
            return new Builder().setTitle(title).setNavigationListener(listener).setActionButton(actionText, actionListener).build();
        }

        public ToolbarConfiguration createFromResource(@StringRes int title, ToolbarState.NavigationListener listener) {
            return new Builder().setTitle(title).setNavigationListener(listener).build();
        }

        public ToolbarConfiguration createFromResource(@StringRes int title, ToolbarState.NavigationListener listener, @StringRes int actionText, ToolbarState.ActionListener actionListener) {
            return new Builder().setTitle(title).setNavigationListener(listener).setActionButton(actionText, actionListener).build();
        }

        /** A title, the navigation listener and an action button with an icon (the inbox's settings). */
        public ToolbarConfiguration withActionIcon(@StringRes int title, ToolbarState.NavigationListener listener, @DrawableRes int actionIcon, ToolbarState.ActionListener actionListener) {
            return new Builder().setTitle(title).setNavigationListener(listener).setActionButtonIcon(actionIcon, actionListener).build();
        }

        // The common package's names (common.BaseFragment) for the factories above.
        public ToolbarConfiguration simple(CharSequence title, ToolbarState.NavigationListener listener) {
            return create(title, listener);
        }

        public ToolbarConfiguration simple(@StringRes int title, ToolbarState.NavigationListener listener) {
            return createFromResource(title, listener);
        }

        public ToolbarConfiguration simpleWithTextActionButton(@StringRes int title, ToolbarState.NavigationListener listener, @StringRes int actionText, ToolbarState.ActionListener actionListener) {
            return createFromResource(title, listener, actionText, actionListener);
        }

        /** No title: the search entry with its hint, which opens the search on a click. */
        public ToolbarConfiguration globalSearchEntry(@StringRes int hint, ToolbarView.SearchListener searchListener, ToolbarState.NavigationListener listener) {
            return new Builder().setSearch(hint, searchListener).setNavigationListener(listener).build();
        }
    }
}
