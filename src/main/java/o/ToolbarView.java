/*
 * Declares the setters a toolbar widget exposes for its title, subtitle, navigation, filter,
 * search, action button and options menu. It also declares four single-method callbacks for clicks
 * and query changes. ToolbarBinder.bind copies a ToolbarState into such a view by calling these
 * setters in a fixed order. Fields the state leaves null are skipped, so the view keeps whatever
 * was set on it before.
 */
package o;

import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.MenuRes;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.PopupMenu;

public interface ToolbarView {

    void setNavigationListener(NavigationListener listener);

    void setNavigationIconTint(@ColorInt Integer iconTint);

    void setTitle(CharSequence title);

    void setTitle(@StringRes int titleResId);

    void setTitleAlpha(float alpha);

    void setTitleVisible(boolean visible);

    void setSubtitle(CharSequence subtitle);

    void setSubtitle(@StringRes int subtitleResId);

    void setSubtitleAlpha(float alpha);

    void setSubtitleVisible(boolean visible);

    void setNavigationEnabled(boolean enabled);

    void setFilterHint(CharSequence hint);

    void setFilterHint(@StringRes int hintResId);

    void setActionButtonText(CharSequence text);

    void setActionButtonText(@StringRes int textResId);

    void setLeftSideMode(boolean leftSideMode);

    void setSearchHint(@StringRes int hintResId);

    void setSearchHint(CharSequence hint);

    void setSearchListener(SearchListener listener);

    void setActionButtonListener(ActionListener listener);

    void setActionButtonVisible(boolean visible);

    void setActionButtonIcon(Drawable icon);

    void setActionButtonIcon(@DrawableRes int iconResId);

    void setActionButtonIconTint(@ColorInt Integer tint);

    void setSearchVisible(boolean visible);

    void setFilterVisible(boolean visible);

    void setFilterListener(QueryListener listener);

    /**
     * bind calls this only when the state supplies a menu resource, and passes the click listener
     * and EventBuilder from the state unchanged.
     */
    void setOptionsMenu(@MenuRes int menuResId, PopupMenu.OnMenuItemClickListener listener, EventBuilder enablePredicate);

    void setOptionsButtonVisible(boolean visible);

    void applyState(ToolbarState state);

    interface NavigationListener {
        void onNavigationClick();
    }

    interface ActionListener {
        void onActionClick();
    }

    interface SearchListener {
        void onSearchAction();
    }

    interface QueryListener {
        void onQueryChanged(String query);
    }

    final class ToolbarBinder {
        /**
         * Each call pushes the whole state. Visibility flags, alphas and listeners are set without
         * a null check, while texts, resource ids, icons and tints are set only when non-null.
         */
        public static void bind(ToolbarView $this$bind, ToolbarState state) {
            $this$bind.setTitleAlpha(state.getTitleAlpha());
            $this$bind.setTitleVisible(state.isTitleVisible());
            // Alpha is applied again after the visibility change, so the state's value is the last
            // title alpha set, whatever setTitleVisible does in between.
            $this$bind.setTitleAlpha(state.getTitleAlpha());
            CharSequence title = state.getTitle();
            // The text form runs before the resource form, so when a state carries both, the
            // resource id is the later call.
            if (title != null) {
                $this$bind.setTitle(title);
            }
            Number titleRes = state.getTitleRes();
            if (titleRes != null) {
                $this$bind.setTitle(titleRes.intValue());
            }
            $this$bind.setSubtitleAlpha(state.getSubtitleAlpha());
            $this$bind.setSubtitleVisible(state.isSubtitleVisible());
            // This repeats the title's pattern: subtitle alpha is set again after visibility.
            $this$bind.setSubtitleAlpha(state.getSubtitleAlpha());
            CharSequence subtitle = state.getSubtitle();
            if (subtitle != null) {
                $this$bind.setSubtitle(subtitle);
            }
            Number subtitleRes = state.getSubtitleRes();
            if (subtitleRes != null) {
                $this$bind.setSubtitle(subtitleRes.intValue());
            }
            $this$bind.setLeftSideMode(state.isLeftSideMode());
            $this$bind.setNavigationEnabled(state.isNavigationEnabled());
            // The listener is passed without a null check, unlike the text fields above, so
            // whatever the state holds is always forwarded.
            $this$bind.setNavigationListener(state.getNavigationListener());
            Number navigationIconTint = state.getNavigationIconTint();
            if (navigationIconTint != null) {
                // The Number from the state is unboxed with intValue and reboxed into the Integer
                // parameter of the setter.
                $this$bind.setNavigationIconTint(navigationIconTint.intValue());
            }
            $this$bind.setFilterVisible(state.isFilterVisible());
            CharSequence filterHint = state.getFilterHint();
            if (filterHint != null) {
                $this$bind.setFilterHint(filterHint);
            }
            Number filterHintRes = state.getFilterHintRes();
            // As with the title, the hint resource is applied after the hint text when both are
            // present.
            if (filterHintRes != null) {
                $this$bind.setFilterHint(filterHintRes.intValue());
            }
            $this$bind.setFilterListener(state.getFilterListener());
            $this$bind.setSearchVisible(state.isSearchVisible());
            CharSequence searchHint = state.getSearchHint();
            if (searchHint != null) {
                $this$bind.setSearchHint(searchHint);
            }
            Number searchHintRes = state.getSearchHintRes();
            if (searchHintRes != null) {
                $this$bind.setSearchHint(searchHintRes.intValue());
            }
            $this$bind.setSearchListener(state.getSearchListener());
            $this$bind.setActionButtonVisible(state.isActionButtonVisible());
            CharSequence actionButtonText = state.getActionButtonText();
            if (actionButtonText != null) {
                $this$bind.setActionButtonText(actionButtonText);
            }
            Number actionButtonTextRes = state.getActionButtonTextRes();
            if (actionButtonTextRes != null) {
                // The text, icon and tint of the action button each follow the same rule: text or
                // drawable first, then resource id, with null values skipped.
                $this$bind.setActionButtonText(actionButtonTextRes.intValue());
            }
            Drawable actionButtonIcon = state.getActionButtonIcon();
            if (actionButtonIcon != null) {
                $this$bind.setActionButtonIcon(actionButtonIcon);
            }
            Number actionButtonIconRes = state.getActionButtonIconRes();
            if (actionButtonIconRes != null) {
                $this$bind.setActionButtonIcon(actionButtonIconRes.intValue());
            }
            $this$bind.setActionButtonListener(state.getActionButtonListener());
            Number actionButtonIconTint = state.getActionButtonIconTint();
            if (actionButtonIconTint != null) {
                $this$bind.setActionButtonIconTint(actionButtonIconTint.intValue());
            }
            $this$bind.setOptionsButtonVisible(state.isOptionsButtonVisible());
            Number optionsMenuRes = state.getOptionsMenuRes();
            // The menu is configured only when a resource id is present, so a state without one
            // leaves any menu set earlier in place.
            if (optionsMenuRes != null) {
                int intValue = optionsMenuRes.intValue();
                PopupMenu.OnMenuItemClickListener menuListener = state.getOptionsMenuListener();
                EventBuilder eventBuilder = state.getOptionsEventBuilder();
                $this$bind.setOptionsMenu(intValue, menuListener, eventBuilder);
            }
        }
    }
}
