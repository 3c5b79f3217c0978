/*
 * Drives the toolbar widgets through the ToolbarView calls. Each setter finds its view by id in
 * the attached activity and changes it, and skips the change when the view is missing. The three
 * constructor ids choose the toolbar, title and action button; the subtitle, search, filter and
 * options views use fixed ids. The navigation, search and filter listeners are also kept in
 * fields, so a later rebind or text change reaches the latest listener. applyState hands a whole
 * ToolbarState to ToolbarView.ToolbarBinder.
 */
package o;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;

import kotlin.jvm.internal.DefaultConstructorMarker;

import pl.ixvenia.prd.R;

/**
 * The toolbar of activity_base_toolbar as a ToolbarView: a Toolbar (navigation), a title and a
 * subtitle, a text/icon action button, a search and a filter field and an options button. The
 * widgets are looked up in the attached activity on each call, so calls before the content is set
 * change nothing; the presenter binds its state again after that.
 */
public final class DefaultToolbarView implements ToolbarView {
    @IdRes
    private final int toolbarId;
    @IdRes
    private final int titleId;
    @IdRes
    private final int actionButtonId;
    /**
     * Null until attach is called; find and string then return null, and each setter treats that
     * as a missing view.
     */
    private Activity activity;
    /**
     * Kept so that setNavigationEnabled(true) can bind it again together with the new icon.
     */
    private NavigationListener navigationListener;
    private QueryListener filterListener;
    private SearchListener searchListener;
    /**
     * Created once, on the first setFilterListener call that finds the filter field, and reused
     * afterwards. It reads filterListener when the text changes, so it reports to the most
     * recently set listener.
     */
    private TextWatcher filterWatcher;

    public DefaultToolbarView(@IdRes int toolbarId, @IdRes int titleId, @IdRes int actionButtonId) {
        this.toolbarId = toolbarId;
        this.titleId = titleId;
        this.actionButtonId = actionButtonId;
    }

    public DefaultToolbarView(int toolbarId, int titleId, int actionButtonId, int mask, DefaultConstructorMarker marker) {
        // Kotlin's default-argument constructor: bit 1 of mask picks R.id.toolbar, bit 2
        // R.id.toolbar_title and bit 4 R.id.toolbar_action. For example, mask 6 keeps the given
        // toolbar id and takes the default title and action ids.
        this((mask & 1) != 0 ? R.id.toolbar : toolbarId, (mask & 2) != 0 ? R.id.toolbar_title : titleId,
                (mask & 4) != 0 ? R.id.toolbar_action : actionButtonId);
    }

    public void attach(Activity activity) {
        this.activity = activity;
    }

    @SuppressWarnings("unchecked")
    private <V extends View> V find(@IdRes int id) {
        // The cast is unchecked, so a view of another type under the id fails with
        // ClassCastException where the result is assigned, not here.
        return this.activity == null ? null : (V) this.activity.findViewById(id);
    }

    private static void show(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    private static void text(TextView view, CharSequence value) {
        if (view != null) {
            view.setText(value);
        }
    }

    /**
     * Resolves a string resource through the attached activity as a CharSequence, which keeps any
     * styling; the result is null before attach.
     */
    private CharSequence string(int resId) {
        return this.activity == null ? null : this.activity.getText(resId);
    }

    @Override
    public void setNavigationListener(NavigationListener listener) {
        this.navigationListener = listener;
        Toolbar toolbar = find(this.toolbarId);
        if (toolbar != null) {
            // A null listener removes the click handler; otherwise each click calls
            // onNavigationClick.
            toolbar.setNavigationOnClickListener(listener == null ? null : v -> listener.onNavigationClick());
        }
    }

    @Override
    public void setNavigationIconTint(Integer iconTint) {
        Toolbar toolbar = find(this.toolbarId);
        // Nothing changes when no icon is set or the tint is null, so a null tint keeps the icon's
        // current tint.
        if (toolbar != null && toolbar.getNavigationIcon() != null && iconTint != null) {
            toolbar.getNavigationIcon().setTint(iconTint);
        }
    }

    @Override
    public void setNavigationEnabled(boolean enabled) {
        Toolbar toolbar = find(this.toolbarId);
        if (toolbar != null) {
            // Disabling removes the icon, which hides the navigation button; enabling puts back
            // the back arrow.
            toolbar.setNavigationIcon(enabled ? androidx.appcompat.content.res.AppCompatResources.getDrawable(toolbar.getContext(), R.drawable.ic_toolbar_back) : null);
            if (enabled) {
                toolbar.setNavigationContentDescription(R.string.toolbar_back);
                // Binds the stored listener again, along with the new icon and content
                // description.
                setNavigationListener(this.navigationListener);
            }
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        text(find(this.titleId), title);
    }

    @Override
    public void setTitle(int titleResId) {
        // Before attach, the resolved text is null and the title lookup finds nothing, so the call
        // has no effect.
        setTitle(string(titleResId));
    }

    @Override
    public void setTitleAlpha(float alpha) {
        View title = find(this.titleId);
        if (title != null) {
            title.setAlpha(alpha);
        }
    }

    @Override
    public void setTitleVisible(boolean visible) {
        show(find(this.titleId), visible);
    }

    @Override
    public void setSubtitle(CharSequence subtitle) {
        text(find(R.id.toolbar_subtitle), subtitle);
    }

    @Override
    public void setSubtitle(int subtitleResId) {
        setSubtitle(string(subtitleResId));
    }

    @Override
    public void setSubtitleAlpha(float alpha) {
        View subtitle = find(R.id.toolbar_subtitle);
        if (subtitle != null) {
            subtitle.setAlpha(alpha);
        }
    }

    @Override
    public void setSubtitleVisible(boolean visible) {
        show(find(R.id.toolbar_subtitle), visible);
    }

    @Override
    public void setFilterHint(CharSequence hint) {
        EditText filter = find(R.id.toolbar_filter);
        if (filter != null) {
            filter.setHint(hint);
        }
    }

    @Override
    public void setFilterHint(int hintResId) {
        setFilterHint(string(hintResId));
    }

    @Override
    public void setActionButtonText(CharSequence text) {
        text(find(this.actionButtonId), text);
    }

    @Override
    public void setActionButtonText(int textResId) {
        setActionButtonText(string(textResId));
    }

    /** In left-side mode the title starts at the left edge instead of being centred. */
    @Override
    public void setLeftSideMode(boolean leftSideMode) {
        TextView title = find(this.titleId);
        if (title != null) {
            title.setGravity(leftSideMode ? android.view.Gravity.START | android.view.Gravity.CENTER_VERTICAL : android.view.Gravity.CENTER);
        }
    }

    @Override
    public void setSearchHint(int hintResId) {
        setSearchHint(string(hintResId));
    }

    @Override
    public void setSearchHint(CharSequence hint) {
        EditText search = find(R.id.toolbar_search);
        if (search != null) {
            search.setHint(hint);
        }
    }

    /** The listener hears the keyboard's search action in the search field. */
    @Override
    public void setSearchListener(SearchListener listener) {
        this.searchListener = listener;
        EditText search = find(R.id.toolbar_search);
        if (search != null) {
            search.setOnEditorActionListener((v, actionId, event) -> {
                // The field is read when the action fires. Other actions, or no stored listener,
                // return false, so the field's default editor handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH && this.searchListener != null) {
                    this.searchListener.onSearchAction();
                    return true;
                }
                return false;
            });
        }
    }

    @Override
    public void setActionButtonListener(ActionListener listener) {
        View action = find(this.actionButtonId);
        if (action != null) {
            // A null listener removes the click handler from the action button.
            action.setOnClickListener(listener == null ? null : v -> listener.onActionClick());
        }
    }

    @Override
    public void setActionButtonVisible(boolean visible) {
        show(find(this.actionButtonId), visible);
    }

    @Override
    public void setActionButtonIcon(Drawable icon) {
        TextView action = find(this.actionButtonId);
        if (action != null) {
            // The icon goes on the start side, before the text, at its own size; the other three
            // sides are cleared.
            action.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null);
        }
    }

    @Override
    public void setActionButtonIcon(int iconResId) {
        TextView action = find(this.actionButtonId);
        if (action != null) {
            // Resource id 0 clears a side, so only the start side gets an icon, and an iconResId
            // of 0 removes it.
            action.setCompoundDrawablesRelativeWithIntrinsicBounds(iconResId, 0, 0, 0);
        }
    }

    @Override
    public void setActionButtonIconTint(Integer tint) {
        TextView action = find(this.actionButtonId);
        // A null tint leaves the current tint list in place.
        if (action != null && tint != null) {
            action.setCompoundDrawableTintList(ColorStateList.valueOf(tint));
        }
    }

    @Override
    public void setSearchVisible(boolean visible) {
        show(find(R.id.toolbar_search), visible);
    }

    @Override
    public void setFilterVisible(boolean visible) {
        show(find(R.id.toolbar_filter), visible);
    }

    /** The listener hears every change of the filter field's text. */
    @Override
    public void setFilterListener(QueryListener listener) {
        this.filterListener = listener;
        EditText filter = find(R.id.toolbar_filter);
        if (filter != null && this.filterWatcher == null) {
            this.filterWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (DefaultToolbarView.this.filterListener != null) {
                        DefaultToolbarView.this.filterListener.onQueryChanged(s.toString());
                    }
                }
            };
        }
        if (filter != null) {
            // Removing before adding keeps the watcher registered only once, however often a
            // listener is set.
            filter.removeTextChangedListener(this.filterWatcher);
            filter.addTextChangedListener(this.filterWatcher);
        }
    }

    /** The options button opens the menu; the predicate's event is not used by the toolbar. */
    @Override
    public void setOptionsMenu(int menuResId, PopupMenu.OnMenuItemClickListener listener, EventBuilder enablePredicate) {
        ImageButton options = find(R.id.toolbar_options);
        if (options != null) {
            options.setOnClickListener(v -> {
                // On every click a fresh PopupMenu, anchored to the button, is inflated from the
                // arguments of the latest setOptionsMenu call.
                PopupMenu menu = new PopupMenu(v.getContext(), v);
                menu.inflate(menuResId);
                menu.setOnMenuItemClickListener(listener);
                menu.show();
            });
        }
    }

    @Override
    public void setOptionsButtonVisible(boolean visible) {
        show(find(R.id.toolbar_options), visible);
    }

    @Override
    public void applyState(ToolbarState state) {
        // The whole state is applied through ToolbarView.ToolbarBinder, with this view as the
        // target.
        ToolbarView.ToolbarBinder.bind(this, state);
    }
}
