/*
 * Activity for trying out a custom toolbar by hand. onCreate fills the toolbar with a sample
 * title, subtitle, hints and action-button content, and wires its filter, navigation, action and
 * search callbacks to short toasts. It also binds seven toggle buttons to handlers that each flip
 * one toolbar setting. Every handler looks the toolbar up again by id rather than keeping a field.
 * IntentFactory builds the Intent that opens this screen.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

/**
 * Test screen for NetflixToolbar. Each toggle button flips one toolbar feature, and each toolbar
 * listener shows a short toast. The toolbar holds all state, so nothing is saved in the activity.
 */
public final class ToolbarTestActivity extends androidx.appcompat.app.AppCompatActivity {
    /**
     * Shared factory for the launch Intent, built through its public marker constructor with a
     * null marker.
     */
    public static final IntentFactory Companion = new IntentFactory(null);

    /**
     * Called from the filter listener in onCreate with each new query text.
     */
    public static final void onFilterChanged(ToolbarTestActivity toolbarTestActivity, String filter) {
        toolbarTestActivity.showFilterToast(filter);
    }

    /**
     * Bridge from the toggleActionIcon button to the icon toggle.
     */
    public static void onIconClick(ToolbarTestActivity toolbarTestActivity, View view) {
        toggleActionButtonIcon(toolbarTestActivity, view);
    }

    /**
     * Bridge from the toolbar's navigation listener to its toast.
     */
    public static final void onNavigationClick(ToolbarTestActivity toolbarTestActivity) {
        toolbarTestActivity.showNavigationToast();
    }

    /**
     * Bridge from the toolbar's search action listener.
     */
    public static final void onSearchClick(ToolbarTestActivity toolbarTestActivity) {
        toolbarTestActivity.showSearchToast();
    }

    /**
     * Bridge from the toolbar's action button listener; the toast calls it a side click.
     */
    public static final void onSideClick(ToolbarTestActivity toolbarTestActivity) {
        toolbarTestActivity.showSideClickToast();
    }

    /**
     * Bridge from the toggleTitle button.
     */
    public static void onTitleClick(ToolbarTestActivity toolbarTestActivity, View view) {
        toggleTitle(toolbarTestActivity, view);
    }

    /**
     * The view argument is not used. This assumes R.id.toolbar is a app.NetflixToolbar in the current
     * content view. If the id is absent, findViewById returns null and the calls below throw.
     */
    private static final void toggleActionButtonIcon(ToolbarTestActivity toolbarTestActivity, View view) {
        app.NetflixToolbar toolbar = (app.NetflixToolbar) toolbarTestActivity.findViewById(R.id.toolbar);
        app.NetflixToolbar searchToolbar = toolbar;
        // Without an icon, set the default one and show the button; otherwise toggle visibility
        if (searchToolbar.getActionButtonIcon() == null) {
            app.NetflixToolbar toolbar2 = (app.NetflixToolbar) toolbarTestActivity.findViewById(R.id.toolbar);
            app.NetflixToolbar searchToolbar2 = toolbar2;
            searchToolbar2.setActionButtonIcon(pl.ixvenia.prd.R.drawable.ic_loupe_dark);
            searchToolbar2.setActionButtonVisible(true);
            return;
        }
        app.NetflixToolbar toolbar3 = (app.NetflixToolbar) toolbarTestActivity.findViewById(R.id.toolbar);
        app.NetflixToolbar searchToolbar3 = toolbar3;
        // The icon and text toggles flip the same action-button visibility flag, so one button can
        // undo the other's change.
        searchToolbar3.setActionButtonVisible(!searchToolbar3.isActionButtonVisible());
    }

    /**
     * Same pattern as the icon toggle, but for the button text; the toggleActionText button calls
     * it directly.
     */
    private static final void toggleActionButtonText(ToolbarTestActivity toolbarTestActivity, View view) {
        app.NetflixToolbar toolbar = (app.NetflixToolbar) toolbarTestActivity.findViewById(R.id.toolbar);
        app.NetflixToolbar searchToolbar = toolbar;
        // Without a text, set the default one and show the button; otherwise toggle visibility
        if (searchToolbar.getActionButtonText() == null) {
            app.NetflixToolbar toolbar2 = (app.NetflixToolbar) toolbarTestActivity.findViewById(R.id.toolbar);
            app.NetflixToolbar searchToolbar2 = toolbar2;
            // Same sample text that onCreate sets.
            searchToolbar2.setActionButtonText("SideButton");
            searchToolbar2.setActionButtonVisible(true);
            return;
        }
        app.NetflixToolbar toolbar3 = (app.NetflixToolbar) toolbarTestActivity.findViewById(R.id.toolbar);
        app.NetflixToolbar searchToolbar3 = toolbar3;
        searchToolbar3.setActionButtonVisible(!searchToolbar3.isActionButtonVisible());
    }

    private static final void toggleFilter(ToolbarTestActivity toolbarTestActivity, View view) {
        app.NetflixToolbar toolbar = (app.NetflixToolbar) toolbarTestActivity.findViewById(R.id.toolbar);
        app.NetflixToolbar searchToolbar = toolbar;
        // Reads the current state and writes its negation, so each click alternates between shown
        // and hidden.
        searchToolbar.setFilterVisible(!searchToolbar.isFilterVisible());
    }

    private static final void toggleNavigation(ToolbarTestActivity toolbarTestActivity, View view) {
        app.NetflixToolbar toolbar = (app.NetflixToolbar) toolbarTestActivity.findViewById(R.id.toolbar);
        app.NetflixToolbar searchToolbar = toolbar;
        // Enabled state flips on each click; the navigation listener set in onCreate stays
        // attached either way.
        searchToolbar.setNavigationEnabled(!searchToolbar.isNavigationEnabled());
    }

    private static final void toggleSearch(ToolbarTestActivity toolbarTestActivity, View view) {
        app.NetflixToolbar toolbar = (app.NetflixToolbar) toolbarTestActivity.findViewById(R.id.toolbar);
        app.NetflixToolbar searchToolbar = toolbar;
        // Flips search visibility only; the search hint and listener set in onCreate are left as
        // they are.
        searchToolbar.setSearchVisible(!searchToolbar.isSearchVisible());
    }

    private static final void toggleSubtitle(ToolbarTestActivity toolbarTestActivity, View view) {
        app.NetflixToolbar toolbar = (app.NetflixToolbar) toolbarTestActivity.findViewById(R.id.toolbar);
        app.NetflixToolbar searchToolbar = toolbar;
        // Flips subtitle visibility; the subtitle text set in onCreate is kept.
        searchToolbar.setSubtitleVisible(!searchToolbar.isSubtitleVisible());
    }

    private static final void toggleTitle(ToolbarTestActivity toolbarTestActivity, View view) {
        app.NetflixToolbar toolbar = (app.NetflixToolbar) toolbarTestActivity.findViewById(R.id.toolbar);
        app.NetflixToolbar searchToolbar = toolbar;
        // Flips title visibility; the title text is kept.
        searchToolbar.setTitleVisible(!searchToolbar.isTitleVisible());
    }

    private final void showFilterToast(String filter) {
        // Duration 0 is Toast.LENGTH_SHORT, the same short duration all four toasts use.
        Toast.makeText(this, "filter changed", 0).show();
    }

    private final void showNavigationToast() {
        Toast.makeText(this, "navigation lick", 0).show();
    }

    private final void showSearchToast() {
        Toast.makeText(this, "search click", 0).show();
    }

    private final void showSideClickToast() {
        Toast.makeText(this, "side click", 0).show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar is made transparent before the layout is set.
        FragmentUiUtils.makeStatusBarTransparent(this, true);
        // The layout must contain the toolbar and all seven toggle ids used below, or findViewById
        // returns null and the calls throw.
        setContentView(pl.ixvenia.prd.R.layout.activity_netflix_toolbar_test);
        app.NetflixToolbar searchToolbar = (app.NetflixToolbar) findViewById(R.id.toolbar);
        // Title and subtitle use the same string resource, so both lines show identical text.
        searchToolbar.setTitle(pl.ixvenia.prd.R.string.about_text);
        searchToolbar.setSubtitle(pl.ixvenia.prd.R.string.about_text);
        searchToolbar.setActionButtonText("SideButton");
        searchToolbar.setActionButtonIcon(pl.ixvenia.prd.R.drawable.ic_loupe_dark);
        searchToolbar.setSearchHint(pl.ixvenia.prd.R.string.dscvr_searchBox);
        // The filter hint is a literal string, unlike the search hint, which comes from resources.
        searchToolbar.setFilterHint("Example filter hint");
        // Each toolbar listener only forwards to a static bridge, which shows a toast.
        searchToolbar.setFilterListener(new ToolbarView.QueryListener() {
            @Override
            public void onQueryChanged(String filter) {
                ToolbarTestActivity.onFilterChanged(ToolbarTestActivity.this, filter);
            }
        });
        searchToolbar.setNavigationListener(new ToolbarView.NavigationListener() {
            @Override
            public void onNavigationClick() {
                ToolbarTestActivity.onNavigationClick(ToolbarTestActivity.this);
            }
        });
        searchToolbar.setActionButtonListener(new ToolbarView.ActionListener() {
            @Override
            public void onActionClick() {
                ToolbarTestActivity.onSideClick(ToolbarTestActivity.this);
            }
        });
        searchToolbar.setSearchListener(new ToolbarView.SearchListener() {
            @Override
            public void onSearchAction() {
                ToolbarTestActivity.onSearchClick(ToolbarTestActivity.this);
            }
        });
        // Each toggle button gets its own listener; the clicked view is passed on, but the
        // handlers find the toolbar by id instead.
        findViewById(R.id.toggleNavigation).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                ToolbarTestActivity.toggleNavigation(ToolbarTestActivity.this, view);
            }
        });
        findViewById(R.id.toggleFilter).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                ToolbarTestActivity.toggleFilter(ToolbarTestActivity.this, view);
            }
        });
        findViewById(R.id.toggleSearch).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                ToolbarTestActivity.toggleSearch(ToolbarTestActivity.this, view);
            }
        });
        // The icon and title toggles go through the onIconClick and onTitleClick bridges; the
        // others call their toggle helper directly.
        findViewById(R.id.toggleActionIcon).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                ToolbarTestActivity.onIconClick(ToolbarTestActivity.this, view);
            }
        });
        findViewById(R.id.toggleActionText).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                ToolbarTestActivity.toggleActionButtonText(ToolbarTestActivity.this, view);
            }
        });
        findViewById(R.id.toggleSubtitle).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                ToolbarTestActivity.toggleSubtitle(ToolbarTestActivity.this, view);
            }
        });
        findViewById(R.id.toggleTitle).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                ToolbarTestActivity.onTitleClick(ToolbarTestActivity.this, view);
            }
        });
    }

    /**
     * Companion holder; the public marker constructor only delegates to the private no-argument
     * one.
     */
    public static final class IntentFactory {
        private IntentFactory() {
        }

        public IntentFactory(DefaultConstructorMarker marker) {
            this();
        }

        public final Intent createIntent(Context context) {
            // Explicit Intent naming this activity; the caller still has to start it, and may need
            // flags such as NEW_TASK when the context is not an activity.
            return new Intent(context, ToolbarTestActivity.class);
        }
    }
}
