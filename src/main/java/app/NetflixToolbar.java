/*
 * A toolbar view built on FrameLayout that inflates a fixed child layout and drives it through
 * setters for the title, subtitle, filter input, search button, navigation button, action button
 * (text or icon) and options popup menu. Visibility setters change a child view and then run one
 * of three refreshers. updateTitleContainer shows the title container when the title or subtitle
 * shows, then calls updateSearchLayout. updateTitleLayout aligns the title by how many trailing
 * buttons show, and updateSearchLayout rewires constraints of the navigation button and search
 * bar. Clicks and filter edits go to listener fields set by callers, and a null listener drops the
 * event.
 */
package app;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.graphics.drawable.DrawableCompat;

import java.util.ArrayList;

import o.EventBuilder;
import o.SearchButton;
import o.ToolbarState;
import o.ToolbarView;
import o.TrackingEvent;
import o.ViewExtensions;
import pl.nortatec.widget.SimpleEditTextWidget;

public final class NetflixToolbar extends FrameLayout implements ToolbarView {
    public static final Companion Companion = new Companion(null);
    /**
     * Passed to every PopupMenu that showOptionsMenu builds; it is set only through setOptionsMenu
     * and may stay null.
     */
    private androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener optionsMenuListener;
    private ToolbarView.SearchListener searchListener;
    /* 0 - the action button shows text, 1 - it shows an icon */
    private int actionButtonMode;
    /**
     * Shared by the action icon and the action text, so either form of the action button reports
     * through this one listener.
     */
    private ToolbarView.ActionListener actionButtonListener;
    private ToolbarView.NavigationListener navigationListener;
    /**
     * When null, showOptionsMenu sends a new event built with the name common-menu instead.
     */
    private EventBuilder optionsEventBuilder;
    /**
     * Menu resource inflated into each new popup; while null the popup is shown with no items.
     */
    private Integer optionsMenuRes;

    @Override
    public void applyState(ToolbarState config) {
        // All state handling is left to the binder; this view adds nothing beyond passing itself
        // along.
        ToolbarView.ToolbarBinder.bind(this, config);
    }

    /**
     * Holds no members; the public constructor ignores its marker argument and only calls the
     * private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }
    }

    /**
     * Inflates the layout, applies styled attributes through the public setters, recycles the
     * TypedArray and then wires click and text listeners. i is the default style attribute and i2
     * the default style resource used when resolving attributes.
     */
    public NetflixToolbar(Context context, final AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, i2);
        final NetflixToolbar netflixToolbar;
        netflixToolbar = this;
        // Must run first: every setter below looks up child views by id, and before inflation
        // those lookups find nothing.
        FrameLayout.inflate(context, pl.ixvenia.prd.R.layout.netflix_toolbar, this);
        TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.NetflixToolbar, i, i2);
        // A missing string attribute becomes empty text rather than null, so the text views never
        // receive null here.
        String string = obtainStyledAttributes.getString(11);
        setTitle(string == null ? "" : string);
        // By default the title is visible at full alpha and the subtitle is hidden, so the title
        // container starts visible.
        setTitleVisible(obtainStyledAttributes.getBoolean(13, true));
        setTitleAlpha(obtainStyledAttributes.getFloat(12, 1.0f));
        String string2 = obtainStyledAttributes.getString(8);
        setSubtitle(string2 == null ? "" : string2);
        setSubtitleVisible(obtainStyledAttributes.getBoolean(10, false));
        setSubtitleAlpha(obtainStyledAttributes.getFloat(9, 1.0f));
        // Filter, search, action button and navigation are hidden by default.
        // setActionButtonVisible runs while actionButtonMode is still 0, so it acts on the text
        // view.
        setFilterVisible(obtainStyledAttributes.getBoolean(3, false));
        setSearchVisible(obtainStyledAttributes.getBoolean(7, false));
        setActionButtonVisible(obtainStyledAttributes.getBoolean(1, false));
        setNavigationEnabled(obtainStyledAttributes.getBoolean(4, false));
        // -1 marks a tint that was not given
        int color = obtainStyledAttributes.getColor(0, -1);
        // An opaque white tint has the int value -1 as well, so it is handled the same as a tint
        // that was not given, and no tint is set.
        if (color != -1) {
            setActionButtonIconTint(Integer.valueOf(color));
        }
        int color2 = obtainStyledAttributes.getColor(5, -1);
        if (color2 != -1) {
            setNavigationIconTint(Integer.valueOf(color2));
        }
        String string3 = obtainStyledAttributes.getString(2);
        setFilterHint(string3 == null ? "" : string3);
        String string4 = obtainStyledAttributes.getString(6);
        setSearchHint(string4 == null ? "" : string4);
        VoidResult voidResult = VoidResult.INSTANCE;
        // Runs after the last attribute read, because a recycled TypedArray must not be read
        // again.
        obtainStyledAttributes.recycle();
        ((androidx.appcompat.widget.AppCompatImageView) findViewById(R.id.optionsButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The options button opens a popup menu that is built fresh on each click.
                NetflixToolbar.onOptionsButtonClick(NetflixToolbar.this, view);
            }
        });
        ((androidx.appcompat.widget.AppCompatImageView) netflixToolbar.findViewById(R.id.actionIcon)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The icon and text handlers both end in onActionClick, so the caller cannot tell
                // which form was tapped.
                NetflixToolbar.onActionIconClick(NetflixToolbar.this, view);
            }
        });
        ((androidx.appcompat.widget.AppCompatTextView) netflixToolbar.findViewById(R.id.actionText)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                NetflixToolbar.onActionTextClick(NetflixToolbar.this, view);
            }
        });
        ((androidx.appcompat.widget.AppCompatImageView) netflixToolbar.findViewById(R.id.navigationButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                NetflixToolbar.onNavigationClick(NetflixToolbar.this, view);
            }
        });
        // The edit text lives inside the filter widget and is reached through that widget's own
        // editText id.
        androidx.appcompat.widget.AppCompatEditText appCompatEditText = (androidx.appcompat.widget.AppCompatEditText) ((SimpleEditTextWidget) netflixToolbar.findViewById(R.id.filterInput)).findViewById(R.id.editText);
        appCompatEditText.addTextChangedListener(new TextWatcher() {
            // Only afterTextChanged reports anything; the two other callbacks are required by
            // TextWatcher and are left empty.
            @Override
            public void afterTextChanged(Editable editable) {
                // The listener is read on each change, so a listener set after construction still
                // receives updates; while it is null, edits are not reported.
                ToolbarView.QueryListener filterListener = NetflixToolbar.this.getFilterListener();
                if (filterListener != null) {
                    // A null Editable is reported as the empty string, so onQueryChanged never
                    // receives null.
                    String obj = editable != null ? editable.toString() : null;
                    if (obj == null) {
                        obj = "";
                    }
                    filterListener.onQueryChanged(obj);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i3, int i4, int i5) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i3, int i4, int i5) {
            }
        });
        // Zero-argument callback given to the search button; the 0 passed to super is its arity.
        // The listener is read at click time, so a null listener makes the click do nothing.
        final class SearchClickAction extends BaseLambda implements NoArgFunction {
            SearchClickAction() {
                super(0);
            }

            public final void notifySearchListener() {
                ToolbarView.SearchListener listener = NetflixToolbar.this.getSearchListener();
                if (listener != null) {
                    listener.onSearchAction();
                }
            }

            @Override
            public Object invoke() {
                notifySearchListener();
                return VoidResult.INSTANCE;
            }
        }
        ((SearchButton) netflixToolbar.findViewById(R.id.searchView)).setOnSearchClickListener(new SearchClickAction());
    }

    /**
     * Default-arguments constructor: bits 2, 4 and 8 of i3 replace attributeSet with null, i with
     * 0 and i2 with 0. For example, mask 12 (4 plus 8) keeps attributeSet and zeroes both style
     * arguments.
     */
    public NetflixToolbar(Context context, AttributeSet attributeSet, int i, int i2, int i3, ConstructorMarker marker) {
        this(context, (i3 & 2) != 0 ? null : attributeSet, (i3 & 4) != 0 ? 0 : i, (i3 & 8) != 0 ? 0 : i2);
    }

    /**
     * Stored rather than read from a view, because which child shows depends on actionButtonMode.
     */
    private boolean actionButtonVisible;

    public boolean isActionButtonVisible() {
        return this.actionButtonVisible;
    }

    @Override
    public void setActionButtonVisible(boolean z) {
        this.actionButtonVisible = z;
        updateActionButton();
    }

    /**
     * Read back by updateOptionsButton; setOptionsMenu sets it to true.
     */
    private boolean optionsButtonVisible;

    public boolean isOptionsButtonVisible() {
        return this.optionsButtonVisible;
    }

    @Override
    public void setOptionsButtonVisible(boolean z) {
        this.optionsButtonVisible = z;
        updateOptionsButton();
        updateTitleLayout();
    }

    /**
     * 0 is View.VISIBLE, so the state is read back from the navigation button instead of a field.
     */
    public boolean isNavigationEnabled() {
        View findViewById = findViewById(R.id.navigationButton);
        return findViewById.getVisibility() == 0;
    }

    @Override
    public void setNavigationEnabled(boolean z) {
        View findViewById = findViewById(R.id.navigationButton);
        findViewById.setVisibility(z ? 0 : 8);
        updateTitleContainer();
    }

    public boolean isTitleVisible() {
        View findViewById = findViewById(R.id.titleText);
        return findViewById.getVisibility() == 0;
    }

    @Override
    public void setTitleVisible(boolean z) {
        View findViewById = findViewById(R.id.titleText);
        findViewById.setVisibility(z ? 0 : 8);
        updateTitleContainer();
    }

    @Override
    public void setTitleAlpha(float f) {
        ((androidx.appcompat.widget.AppCompatTextView) findViewById(R.id.titleText)).setAlpha(f);
    }

    public boolean isSubtitleVisible() {
        View findViewById = findViewById(R.id.subtitleText);
        return findViewById.getVisibility() == 0;
    }

    @Override
    public void setSubtitleVisible(boolean z) {
        View findViewById = findViewById(R.id.subtitleText);
        findViewById.setVisibility(z ? 0 : 8);
        updateTitleContainer();
    }

    @Override
    public void setSubtitleAlpha(float f) {
        ((androidx.appcompat.widget.AppCompatTextView) findViewById(R.id.subtitleText)).setAlpha(f);
    }

    @Override
    public void setNavigationIconTint(@ColorInt Integer num) {
        Drawable drawable;
        if (num != null) {
            int intValue = num.intValue();
            ImageView imageView = (ImageView) findViewById(R.id.navigationButton);
            if (imageView == null || (drawable = imageView.getDrawable()) == null) {
                return;
            }
            DrawableCompat.setTint(drawable, intValue);
            return;
        }
        if (num == null) {
            ImageView imageView2 = (ImageView) findViewById(R.id.navigationButton);
            Drawable drawable2 = imageView2 != null ? imageView2.getDrawable() : null;
            if (drawable2 == null) {
                return;
            }
            drawable2.setTintList(null);
        }
    }

    @Override
    public void setActionButtonIconTint(Integer num) {
        Drawable drawable;
        if (num != null) {
            int intValue = num.intValue();
            ImageView imageView = (ImageView) findViewById(R.id.actionIcon);
            if (imageView == null || (drawable = imageView.getDrawable()) == null) {
                return;
            }
            DrawableCompat.setTint(drawable, intValue);
            return;
        }
        if (num == null) {
            ImageView imageView2 = (ImageView) findViewById(R.id.actionIcon);
            Drawable drawable2 = imageView2 != null ? imageView2.getDrawable() : null;
            if (drawable2 == null) {
                return;
            }
            drawable2.setTintList(null);
        }
    }

    /**
     * When true, the title is aligned to the start even with one or no buttons visible.
     */
    private boolean leftSideMode;

    public boolean isLeftSideMode() {
        return this.leftSideMode;
    }

    @Override
    public void setLeftSideMode(boolean z) {
        this.leftSideMode = z;
        updateTitleLayout();
    }

    public boolean isFilterVisible() {
        View findViewById = findViewById(R.id.filterInput);
        return findViewById.getVisibility() == 0;
    }

    @Override
    public void setFilterVisible(boolean z) {
        View findViewById = findViewById(R.id.filterInput);
        findViewById.setVisibility(z ? 0 : 8);
        updateTitleContainer();
    }

    public boolean isSearchVisible() {
        View findViewById = findViewById(R.id.searchView);
        return findViewById.getVisibility() == 0;
    }

    @Override
    public void setSearchVisible(boolean z) {
        View findViewById = findViewById(R.id.searchView);
        findViewById.setVisibility(z ? 0 : 8);
        View findViewById2 = findViewById(R.id.titleContainer);
        updateSearchLayout(findViewById2.getVisibility() == 0);
    }

    @Override
    public void setTitle(CharSequence charSequence) {
        ((androidx.appcompat.widget.AppCompatTextView) findViewById(R.id.titleText)).setText(charSequence);
    }

    @Override
    public void setSubtitle(CharSequence charSequence) {
        ((androidx.appcompat.widget.AppCompatTextView) findViewById(R.id.subtitleText)).setText(charSequence);
    }

    @Override
    public void setFilterHint(CharSequence charSequence) {
        ((SimpleEditTextWidget) findViewById(R.id.filterInput)).setHintText(charSequence);
    }

    @Override
    public void setSearchHint(CharSequence charSequence) {
        ((SearchButton) findViewById(R.id.searchView)).setText(charSequence);
    }

    public ToolbarView.ActionListener getActionButtonListener() {
        return this.actionButtonListener;
    }

    @Override
    public void setActionButtonListener(ToolbarView.ActionListener actionButtonListener) {
        this.actionButtonListener = actionButtonListener;
    }

    public ToolbarView.NavigationListener getNavigationListener() {
        return this.navigationListener;
    }

    @Override
    public void setNavigationListener(ToolbarView.NavigationListener navigationListener) {
        this.navigationListener = navigationListener;
    }

    private ToolbarView.QueryListener filterListener;

    public ToolbarView.QueryListener getFilterListener() {
        return this.filterListener;
    }

    @Override
    public void setFilterListener(ToolbarView.QueryListener filterListener) {
        this.filterListener = filterListener;
    }

    public ToolbarView.SearchListener getSearchListener() {
        return this.searchListener;
    }

    @Override
    public void setSearchListener(ToolbarView.SearchListener searchListener) {
        this.searchListener = searchListener;
    }

    public void setFilterValue(CharSequence charSequence) {
        ((SimpleEditTextWidget) findViewById(R.id.filterInput)).setText(charSequence);
    }

    /**
     * 0 means text and 1 means icon. While the button is hidden only the mode is stored, and the
     * next setActionButtonVisible applies it.
     */
    private final void setActionButtonMode(int i) {
        this.actionButtonMode = i;
        if (isActionButtonVisible()) {
            updateActionButton();
        }
    }

    /**
     * The clicked view is not used; the static handlers only need the toolbar instance.
     */
    private static final void onOptionsButtonClick(NetflixToolbar netflixToolbar, View view) {
        netflixToolbar.showOptionsMenu();
    }

    private static final void onActionIconClick(NetflixToolbar netflixToolbar, View view) {
        ToolbarView.ActionListener actionButtonListener = netflixToolbar.getActionButtonListener();
        if (actionButtonListener != null) {
            actionButtonListener.onActionClick();
        }
    }

    private static final void onActionTextClick(NetflixToolbar netflixToolbar, View view) {
        ToolbarView.ActionListener actionButtonListener = netflixToolbar.getActionButtonListener();
        if (actionButtonListener != null) {
            actionButtonListener.onActionClick();
        }
    }

    private static final void onNavigationClick(NetflixToolbar netflixToolbar, View view) {
        ToolbarView.NavigationListener navigationListener = netflixToolbar.getNavigationListener();
        if (navigationListener != null) {
            navigationListener.onNavigationClick();
        }
    }

    public void setNavigationIcon(Drawable drawable) {
        ((androidx.appcompat.widget.AppCompatImageView) findViewById(R.id.navigationButton)).setImageDrawable(drawable);
    }

    public void setNavigationIcon(int i) {
        ((androidx.appcompat.widget.AppCompatImageView) findViewById(R.id.navigationButton)).setImageResource(i);
    }

    @Override
    public void setTitle(@StringRes int i) {
        ((androidx.appcompat.widget.AppCompatTextView) findViewById(R.id.titleText)).setText(i);
    }

    @Override
    public void setSubtitle(@StringRes int i) {
        ((androidx.appcompat.widget.AppCompatTextView) findViewById(R.id.subtitleText)).setText(i);
    }

    @Override
    public void setFilterHint(@StringRes int i) {
        ((SimpleEditTextWidget) findViewById(R.id.filterInput)).setHintText(i);
    }

    @Override
    public void setSearchHint(int i) {
        ((SearchButton) findViewById(R.id.searchView)).setText(i);
    }

    @Override
    public void setActionButtonText(CharSequence charSequence) {
        // Switches to text mode before the text is set, which hides the icon if the button is
        // visible.
        setActionButtonMode(0);
        ((androidx.appcompat.widget.AppCompatTextView) findViewById(R.id.actionText)).setText(charSequence);
    }

    @Override
    public void setActionButtonText(int i) {
        setActionButtonMode(0);
        ((androidx.appcompat.widget.AppCompatTextView) findViewById(R.id.actionText)).setText(i);
    }

    public CharSequence getActionButtonText() {
        // The current text is only meaningful in text mode (0); null is the other value passed
        // along with the mode test.
        return ConditionalValue.select(this.actionButtonMode == 0, ((androidx.appcompat.widget.AppCompatTextView) findViewById(R.id.actionText)).getText(), null);
    }

    @Override
    public void setActionButtonIcon(Drawable drawable) {
        // Switches to icon mode, which hides the text view if the button is visible.
        setActionButtonMode(1);
        ((androidx.appcompat.widget.AppCompatImageView) findViewById(R.id.actionIcon)).setImageDrawable(drawable);
    }

    @Override
    public void setActionButtonIcon(int i) {
        setActionButtonMode(1);
        ((androidx.appcompat.widget.AppCompatImageView) findViewById(R.id.actionIcon)).setImageResource(i);
    }

    public Drawable getActionButtonIcon() {
        return ConditionalValue.select(this.actionButtonMode == 1, ((androidx.appcompat.widget.AppCompatImageView) findViewById(R.id.actionIcon)).getDrawable(), null);
    }

    @Override
    public void setBackgroundColor(int i) {
        ((androidx.constraintlayout.widget.ConstraintLayout) findViewById(R.id.rootLayout)).setBackgroundColor(i);
    }

    /**
     * Mode 0 shows the text view and mode 1 the icon view, each only when the button is visible.
     * The other view is always set to GONE. The title layout is then rebuilt, because the count of
     * visible buttons changes its alignment.
     */
    private final void updateActionButton() {
        int i = this.actionButtonMode;
        if (i == 0) {
            View findViewById = findViewById(R.id.actionText);
            findViewById.setVisibility(isActionButtonVisible() ? 0 : 8);
            View findViewById2 = findViewById(R.id.actionIcon);
            findViewById2.setVisibility(8);
        } else if (i == 1) {
            View findViewById3 = findViewById(R.id.actionText);
            findViewById3.setVisibility(8);
            View findViewById4 = findViewById(R.id.actionIcon);
            findViewById4.setVisibility(isActionButtonVisible() ? 0 : 8);
        }
        updateTitleLayout();
    }

    private final void updateOptionsButton() {
        View findViewById = findViewById(R.id.optionsButton);
        findViewById.setVisibility(isOptionsButtonVisible() ? 0 : 8);
    }

    /**
     * The container shows when either the title or the subtitle shows. The search layout always
     * follows, because its constraints depend on the container.
     */
    private final void updateTitleContainer() {
        boolean z = isTitleVisible() || isSubtitleVisible();
        View findViewById = findViewById(R.id.titleContainer);
        findViewById.setVisibility(z ? 0 : 8);
        updateSearchLayout(z);
    }

    @Override
    public void setOptionsMenu(int i, androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener onMenuItemClickListener, EventBuilder eventBuilder) {
        setOptionsButtonVisible(true);
        this.optionsMenuRes = Integer.valueOf(i);
        this.optionsMenuListener = onMenuItemClickListener;
        this.optionsEventBuilder = eventBuilder;
    }

    private final void showOptionsMenu() {
        // A click event is sent before the popup is shown, using the caller's builder when one was
        // given.
        EventBuilder eventBuilder = this.optionsEventBuilder;
        (eventBuilder == null ? new EventBuilder("common-menu") : eventBuilder)
                .setAction(TrackingEvent.Action.CLICK).send();
        // A new PopupMenu anchored to the options button is made on every click, so menu state is
        // not kept between openings.
        androidx.appcompat.widget.PopupMenu popupMenu = new androidx.appcompat.widget.PopupMenu(getContext(),
                (androidx.appcompat.widget.AppCompatImageView) findViewById(R.id.optionsButton));
        Integer menuRes = this.optionsMenuRes;
        if (menuRes != null) {
            popupMenu.inflate(menuRes.intValue());
        }
        // Gravity.TOP | Gravity.END
        popupMenu.setGravity(8388661);
        popupMenu.setOnMenuItemClickListener(this.optionsMenuListener);
        popupMenu.show();
    }

    /**
     * Returns at once when neither the title nor the subtitle shows. Otherwise it counts the
     * visible action text, action icon and options button. For example, text plus options gives 2,
     * which is more than 1, so the title is aligned to the start with the base dimension margin.
     * Options alone gives 1 and, unless left-side mode is on, the title stays centred with a 0
     * margin.
     */
    private final void updateTitleLayout() {
        if (!isTitleVisible() && !isSubtitleVisible()) {
            return;
        }
        Boolean[] visibilities = new Boolean[3];
        View actionText = findViewById(R.id.actionText);
        visibilities[0] = actionText.getVisibility() == 0;
        View actionIcon = findViewById(R.id.actionIcon);
        visibilities[1] = actionIcon.getVisibility() == 0;
        View optionsButton = findViewById(R.id.optionsButton);
        visibilities[2] = optionsButton.getVisibility() == 0;
        Iterable iterable = ArrayIterables.asIterable(visibilities);
        ArrayList<Object> visibleButtons = new ArrayList<>();
        // Only true entries are kept, so the list size equals the number of visible buttons.
        for (Object visible : iterable) {
            if ((Boolean) visible) {
                visibleButtons.add(visible);
            }
        }
        // More than one button, or left-side mode, makes the title start-aligned.
        boolean alignStart = visibleButtons.size() > 1 || isLeftSideMode();
        int startMargin = alignStart
                ? getContext().getResources().getDimensionPixelSize(pl.ixvenia.prd.R.dimen.n_base_dimen)
                : 0;
        // Gravity.START or Gravity.CENTER_HORIZONTAL
        int gravity = alignStart ? 8388611 : 1;

        androidx.appcompat.widget.AppCompatTextView titleView = (androidx.appcompat.widget.AppCompatTextView) findViewById(R.id.titleText);
        titleView.setGravity(gravity);
        ViewGroup.LayoutParams titleParams = titleView.getLayoutParams();
        // The current top, right and bottom margins are kept and only the first margin is
        // replaced. When the params are not margin params, the other three margins become 0.
        ViewGroup.MarginLayoutParams titleMargins = titleParams instanceof ViewGroup.MarginLayoutParams
                ? (ViewGroup.MarginLayoutParams) titleParams
                : null;
        ViewExtensions.setMargins(titleView, startMargin,
                titleMargins != null ? titleMargins.topMargin : 0,
                titleMargins != null ? titleMargins.rightMargin : 0,
                titleMargins != null ? titleMargins.bottomMargin : 0);

        androidx.appcompat.widget.AppCompatTextView subtitleView = (androidx.appcompat.widget.AppCompatTextView) findViewById(R.id.subtitleText);
        subtitleView.setGravity(gravity);
        ViewGroup.LayoutParams subtitleParams = subtitleView.getLayoutParams();
        ViewGroup.MarginLayoutParams subtitleMargins = subtitleParams instanceof ViewGroup.MarginLayoutParams
                ? (ViewGroup.MarginLayoutParams) subtitleParams
                : null;
        ViewExtensions.setMargins(subtitleView, startMargin,
                subtitleMargins != null ? subtitleMargins.topMargin : 0,
                subtitleMargins != null ? subtitleMargins.rightMargin : 0,
                subtitleMargins != null ? subtitleMargins.bottomMargin : 0);

        // 6 = START, 7 = END, 0 = parent
        ConstraintSet constraintSet = new ConstraintSet();
        // Cloning the live layout keeps every other constraint. The start constraint is cleared so
        // the new one replaces it instead of adding to it.
        constraintSet.clone((androidx.constraintlayout.widget.ConstraintLayout) findViewById(R.id.rootLayout));
        constraintSet.clear(pl.ixvenia.prd.R.id.mainContainer, 6);
        // With no buttons and no left-side mode, the main container starts at the parent.
        // Otherwise it starts after the start barrier, even when only one button shows.
        if (visibleButtons.isEmpty() && !isLeftSideMode()) {
            constraintSet.connect(pl.ixvenia.prd.R.id.mainContainer, 6, 0, 6);
        } else {
            constraintSet.connect(pl.ixvenia.prd.R.id.mainContainer, 6, pl.ixvenia.prd.R.id.startBarrier, 7);
        }
        constraintSet.applyTo((androidx.constraintlayout.widget.ConstraintLayout) findViewById(R.id.rootLayout));
    }

    /**
     * With the title container visible, the navigation button spans from the parent top to the
     * main container bottom, and the search bar sits below the main container from the parent
     * start. Without it, the navigation button lines up with the search bar's top and bottom. The
     * search bar then starts after the navigation button when navigation is enabled, and otherwise
     * at the parent start.
     */
    private final void updateSearchLayout(boolean titleContainerVisible) {
        // 3 = TOP, 4 = BOTTOM, 6 = START, 7 = END, 0 = parent
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone((androidx.constraintlayout.widget.ConstraintLayout) findViewById(R.id.rootLayout));
        int bottomTarget = titleContainerVisible ? pl.ixvenia.prd.R.id.mainContainer : pl.ixvenia.prd.R.id.toolbarSearch;
        constraintSet.connect(pl.ixvenia.prd.R.id.toolbarNavBtn, 3, titleContainerVisible ? 0 : pl.ixvenia.prd.R.id.toolbarSearch, 3);
        constraintSet.connect(pl.ixvenia.prd.R.id.toolbarNavBtn, 4, bottomTarget, 4);
        // The old start and top links are cleared first, so only one horizontal and one vertical
        // anchor remain.
        constraintSet.clear(pl.ixvenia.prd.R.id.toolbarSearch, 6);
        constraintSet.clear(pl.ixvenia.prd.R.id.toolbarSearch, 3);
        if (isNavigationEnabled() && !titleContainerVisible) {
            constraintSet.connect(pl.ixvenia.prd.R.id.toolbarSearch, 6, pl.ixvenia.prd.R.id.toolbarNavBtn, 7);
        } else {
            constraintSet.connect(pl.ixvenia.prd.R.id.toolbarSearch, 6, 0, 6);
        }
        if (titleContainerVisible) {
            constraintSet.connect(pl.ixvenia.prd.R.id.toolbarSearch, 3, pl.ixvenia.prd.R.id.mainContainer, 4);
        } else {
            constraintSet.connect(pl.ixvenia.prd.R.id.toolbarSearch, 3, 0, 3);
        }
        constraintSet.applyTo((androidx.constraintlayout.widget.ConstraintLayout) findViewById(R.id.rootLayout));
        // The bottom margin is always the minimum dimension. The top margin is added only when the
        // search bar sits at the parent top.
        int minMargin = getContext().getResources().getDimensionPixelSize(pl.ixvenia.prd.R.dimen.n_min_dimen);
        int topMargin = titleContainerVisible ? 0 : minMargin;
        SearchButton searchBarView = (SearchButton) findViewById(R.id.searchView);
        ViewExtensions.setMargins(searchBarView, 0, topMargin, 0, minMargin);
    }

    public NetflixToolbar(Context context) {
        // Mask 14 (2, 4 and 8) defaults the attribute set and both style arguments.
        this(context, null, 0, 0, 14, null);
    }

    public NetflixToolbar(Context context, AttributeSet attributeSet) {
        // Mask 12 keeps the attribute set and defaults both style arguments to 0.
        this(context, attributeSet, 0, 0, 12, null);
    }

    public NetflixToolbar(Context context, AttributeSet attributeSet, int i) {
        // Mask 8 keeps the attribute set and style attribute and defaults only the style resource.
        this(context, attributeSet, i, 0, 8, null);
    }
}
