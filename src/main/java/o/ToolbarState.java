/*
 * Holds one toolbar's values in pairs of text or resource, visibility flags and listeners, and
 * calls a single change listener after each setter. ToolbarPresenter installs that listener to
 * rebind the view. Bulk changes go through copyFrom, which takes over every value of another state
 * and fires the listener once, so applying a configuration or calling clear redraws the toolbar a
 * single time. Fields with no setter here, such as the alphas, tints, filter and options menu,
 * change only through copyFrom.
 */
package o;

import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.PopupMenu;

/**
 * The values that a screen's toolbar shows (title, subtitle, navigation, filter, search, action
 * button, options menu). ToolbarView.ToolbarBinder copies them onto a ToolbarView; every change
 * is reported to the change listener, which the presenter uses to bind the state again. A text
 * and a resource of the same value exclude each other: setting one clears the other.
 */
public final class ToolbarState {
    /** Navigation (back) click. */
    public interface NavigationListener extends ToolbarView.NavigationListener {
        /**
         * The view's onNavigationClick forwards here by default, so an implementation supplies
         * only this method.
         */
        void onNavigate();

        @Override
        default void onNavigationClick() {
            onNavigate();
        }
    }

    /** Action button click. */
    public interface ActionListener extends ToolbarView.ActionListener {
    }

    /**
     * When both fields of a text-and-resource pair are null, that value is unset. A new state
     * starts with no title.
     */
    private CharSequence title = null;
    private Integer titleRes = null;
    private boolean titleVisible = true;
    /**
     * The alphas start at 1.0, fully opaque, and have no setter here.
     */
    private float titleAlpha = 1.0f;
    private CharSequence subtitle = null;
    private Integer subtitleRes = null;
    /**
     * Unlike the title, the subtitle starts hidden even when it has a value.
     */
    private boolean subtitleVisible = false;
    private float subtitleAlpha = 1.0f;
    private boolean leftSideMode = false;
    private boolean navigationEnabled = true;
    private NavigationListener navigationListener = null;
    /**
     * The tints, the filter fields and the options fields below can only be set through copyFrom.
     */
    private Integer navigationIconTint = null;
    private boolean filterVisible = false;
    private CharSequence filterHint = null;
    private Integer filterHintRes = null;
    private ToolbarView.QueryListener filterListener = null;
    private boolean searchVisible = false;
    private CharSequence searchHint = null;
    private Integer searchHintRes = null;
    private ToolbarView.SearchListener searchListener = null;
    private boolean actionButtonVisible = false;
    private CharSequence actionButtonText = null;
    private Integer actionButtonTextRes = null;
    /**
     * The setters here only clear this Drawable, through setActionButtonIcon(int). A non-null
     * Drawable can come only from copyFrom.
     */
    private Drawable actionButtonIcon = null;
    private Integer actionButtonIconRes = null;
    private ActionListener actionButtonListener = null;
    private Integer actionButtonIconTint = null;
    private boolean optionsButtonVisible = false;
    private Integer optionsMenuRes = null;
    private PopupMenu.OnMenuItemClickListener optionsMenuListener = null;
    private EventBuilder optionsEventBuilder = null;
    /**
     * copyFrom does not take this field over, so a state keeps its own listener when another
     * state's values are copied into it.
     */
    private Runnable changeListener;

    public void setChangeListener(Runnable changeListener) {
        this.changeListener = changeListener;
    }

    /**
     * Each setter calls this once after assigning its fields, so the listener never sees half of a
     * text-and-resource pair.
     */
    private void changed() {
        if (this.changeListener != null) {
            this.changeListener.run();
        }
    }

    public CharSequence getTitle() {
        return this.title;
    }

    public Integer getTitleRes() {
        return this.titleRes;
    }

    public boolean isTitleVisible() {
        return this.titleVisible;
    }

    public float getTitleAlpha() {
        return this.titleAlpha;
    }

    public CharSequence getSubtitle() {
        return this.subtitle;
    }

    public Integer getSubtitleRes() {
        return this.subtitleRes;
    }

    public boolean isSubtitleVisible() {
        return this.subtitleVisible;
    }

    public float getSubtitleAlpha() {
        return this.subtitleAlpha;
    }

    public boolean isLeftSideMode() {
        return this.leftSideMode;
    }

    public boolean isNavigationEnabled() {
        return this.navigationEnabled;
    }

    public NavigationListener getNavigationListener() {
        return this.navigationListener;
    }

    public Integer getNavigationIconTint() {
        return this.navigationIconTint;
    }

    public boolean isFilterVisible() {
        return this.filterVisible;
    }

    public CharSequence getFilterHint() {
        return this.filterHint;
    }

    public Integer getFilterHintRes() {
        return this.filterHintRes;
    }

    public ToolbarView.QueryListener getFilterListener() {
        return this.filterListener;
    }

    public boolean isSearchVisible() {
        return this.searchVisible;
    }

    public CharSequence getSearchHint() {
        return this.searchHint;
    }

    public Integer getSearchHintRes() {
        return this.searchHintRes;
    }

    public ToolbarView.SearchListener getSearchListener() {
        return this.searchListener;
    }

    public boolean isActionButtonVisible() {
        return this.actionButtonVisible;
    }

    public CharSequence getActionButtonText() {
        return this.actionButtonText;
    }

    public Integer getActionButtonTextRes() {
        return this.actionButtonTextRes;
    }

    public Drawable getActionButtonIcon() {
        return this.actionButtonIcon;
    }

    public Integer getActionButtonIconRes() {
        return this.actionButtonIconRes;
    }

    public ActionListener getActionButtonListener() {
        return this.actionButtonListener;
    }

    public Integer getActionButtonIconTint() {
        return this.actionButtonIconTint;
    }

    public boolean isOptionsButtonVisible() {
        return this.optionsButtonVisible;
    }

    public Integer getOptionsMenuRes() {
        return this.optionsMenuRes;
    }

    public PopupMenu.OnMenuItemClickListener getOptionsMenuListener() {
        return this.optionsMenuListener;
    }

    public EventBuilder getOptionsEventBuilder() {
        return this.optionsEventBuilder;
    }

    /**
     * Setting the text clears the resource, and the resource overload below does the reverse, so
     * at most one of them is non-null afterward.
     */
    public void setTitle(CharSequence value) {
        this.title = value;
        this.titleRes = null;
        changed();
    }

    public void setTitle(@StringRes int value) {
        this.titleRes = value;
        this.title = null;
        changed();
    }

    public void setTitleVisible(boolean value) {
        this.titleVisible = value;
        changed();
    }

    public void setSubtitle(CharSequence value) {
        this.subtitle = value;
        this.subtitleRes = null;
        changed();
    }

    public void setSubtitle(@StringRes int value) {
        this.subtitleRes = value;
        this.subtitle = null;
        changed();
    }

    public void setSubtitleVisible(boolean value) {
        this.subtitleVisible = value;
        changed();
    }

    public void setLeftSideMode(boolean value) {
        this.leftSideMode = value;
        changed();
    }

    public void setNavigationEnabled(boolean value) {
        this.navigationEnabled = value;
        changed();
    }

    public void setNavigationListener(NavigationListener value) {
        this.navigationListener = value;
        changed();
    }

    /**
     * The action button's text works the same way: the resource and the CharSequence clear each
     * other.
     */
    public void setActionButtonText(@StringRes int value) {
        this.actionButtonTextRes = value;
        this.actionButtonText = null;
        changed();
    }

    public void setActionButtonText(CharSequence value) {
        this.actionButtonText = value;
        this.actionButtonTextRes = null;
        changed();
    }

    /**
     * Visibility is not changed here. A default icon set through the presenter's clearState stays
     * hidden until setActionButtonVisible(true) is called; the builder calls that itself.
     */
    public void setActionButtonIcon(@DrawableRes int value) {
        this.actionButtonIconRes = value;
        this.actionButtonIcon = null;
        changed();
    }

    public void setActionButtonVisible(boolean value) {
        this.actionButtonVisible = value;
        changed();
    }

    public void setActionButtonListener(ActionListener value) {
        this.actionButtonListener = value;
        changed();
    }

    /** Shows the search entry with the given hint; a click on it goes to the listener. */
    public void setSearch(@StringRes int hint, ToolbarView.SearchListener listener) {
        // Three fields change but the listener runs only once, after all of them are set.
        this.searchVisible = true;
        this.searchHintRes = hint;
        this.searchListener = listener;
        changed();
    }

    /** Back to the values of a new state (no title, navigation enabled, nothing else shown). */
    public void clear() {
        // The field initializers of a new instance define the reset values. Its change listener is
        // null, so copying from it notifies only this state's listener.
        ToolbarState empty = new ToolbarState();
        copyFrom(empty);
    }

    /** Takes over every value of the other state. */
    public void copyFrom(ToolbarState other) {
        // References are assigned, not duplicated, so both states then share the same listeners
        // and Drawable objects.
        this.title = other.title;
        this.titleRes = other.titleRes;
        this.titleVisible = other.titleVisible;
        this.titleAlpha = other.titleAlpha;
        this.subtitle = other.subtitle;
        this.subtitleRes = other.subtitleRes;
        this.subtitleVisible = other.subtitleVisible;
        this.subtitleAlpha = other.subtitleAlpha;
        this.leftSideMode = other.leftSideMode;
        this.navigationEnabled = other.navigationEnabled;
        this.navigationListener = other.navigationListener;
        this.navigationIconTint = other.navigationIconTint;
        this.filterVisible = other.filterVisible;
        this.filterHint = other.filterHint;
        this.filterHintRes = other.filterHintRes;
        this.filterListener = other.filterListener;
        this.searchVisible = other.searchVisible;
        this.searchHint = other.searchHint;
        this.searchHintRes = other.searchHintRes;
        this.searchListener = other.searchListener;
        this.actionButtonVisible = other.actionButtonVisible;
        this.actionButtonText = other.actionButtonText;
        this.actionButtonTextRes = other.actionButtonTextRes;
        this.actionButtonIcon = other.actionButtonIcon;
        this.actionButtonIconRes = other.actionButtonIconRes;
        this.actionButtonListener = other.actionButtonListener;
        this.actionButtonIconTint = other.actionButtonIconTint;
        this.optionsButtonVisible = other.optionsButtonVisible;
        this.optionsMenuRes = other.optionsMenuRes;
        this.optionsMenuListener = other.optionsMenuListener;
        this.optionsEventBuilder = other.optionsEventBuilder;
        // One notification for the whole copy, so the presenter binds the view once instead of
        // once per field.
        changed();
    }
}
