package o;

import android.os.Bundle;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import kotlin.jvm.internal.Intrinsics;

import pl.ixvenia.prd.R;

/**
 * Activity with a toolbar. All ToolbarHandler calls are forwarded to toolbarPresenter, not to
 * ToolbarState directly.
 */
public abstract class BaseActivity extends BaseToolbarActivity implements ToolbarHandler, ToolbarOwner {
    private final ToolbarPresenter toolbarPresenter;

    public BaseActivity(ToolbarView toolbarView, ToolbarPresenter toolbarPresenter) {
        super(toolbarView);
        Intrinsics.checkNotNullParameter(toolbarView, "");
        Intrinsics.checkNotNullParameter(toolbarPresenter, "");
        this.toolbarPresenter = toolbarPresenter;
    }

    public BaseActivity() {
        // Both parts are built with their own default arguments (masks 7 and 3).
        this(new DefaultToolbarView(0, 0, 0, 7, null), new ToolbarPresenter(0, 0, 3, null));
    }

    @Override
    public ToolbarConfiguration getConfiguration() {
        // Null means no toolbar configuration. Subclasses override this to supply one.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_lce_toolbar;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is attached after the superclass onCreate. The presenter is per instance,
        // so a recreated activity attaches a new one.
        this.toolbarPresenter.attach(this);
    }

    /**
     * When bit 1 of i is set, the listener becomes a ToolbarAction with no callback, which only
     * hides the keyboard and goes back. A null listener passed without that bit means no
     * navigation listener.
     */
    public static ToolbarConfiguration buildConfiguration$default(BaseActivity baseActivity, ToolbarState.NavigationListener navigationListener, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: emptyToolbarConfiguration");
        }
        if ((i & 1) != 0) {
            navigationListener = new ToolbarAction(baseActivity, null, 2, null);
        }
        return baseActivity.buildConfiguration(navigationListener);
    }

    protected final ToolbarConfiguration buildConfiguration(ToolbarState.NavigationListener listener) {
        ToolbarConfiguration.Builder builder = new ToolbarConfiguration.Builder();
        // With a null listener, the builder's navigation listener is left untouched.
        if (listener != null) {
            builder.setNavigationListener(listener);
        }
        return builder.build();
    }

    /**
     * When bit 2 of i is set, navigation falls back to a plain back-press ToolbarAction.
     */
    public static ToolbarConfiguration simpleConfiguration$default(BaseActivity baseActivity, CharSequence charSequence, ToolbarState.NavigationListener navigationListener, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: simpleToolbarConfiguration");
        }
        if ((i & 2) != 0) {
            navigationListener = new ToolbarAction(baseActivity, null, 2, null);
        }
        return baseActivity.simpleConfiguration(charSequence, navigationListener);
    }

    /**
     * The listener may be null here and is passed through unchanged.
     */
    protected final ToolbarConfiguration simpleConfiguration(CharSequence titleText, ToolbarState.NavigationListener listener) {
        Intrinsics.checkNotNullParameter(titleText, "");
        return ToolbarConfiguration.Companion.create(titleText, listener);
    }

    /**
     * Same as the text-title variant, but the title is a string resource. Bit 2 of i2 selects the
     * back-press listener.
     */
    public static ToolbarConfiguration simpleConfiguration$default(BaseActivity baseActivity, int i, ToolbarState.NavigationListener navigationListener, int i2, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: simpleToolbarConfiguration");
        }
        if ((i2 & 2) != 0) {
            navigationListener = new ToolbarAction(baseActivity, null, 2, null);
        }
        return baseActivity.simpleConfiguration(i, navigationListener);
    }

    protected final ToolbarConfiguration simpleConfiguration(@StringRes int res, ToolbarState.NavigationListener listener) {
        return ToolbarConfiguration.Companion.createFromResource(res, listener);
    }

    /**
     * Only bit 2 of i2 is honoured. The title, action text and action listener are always taken as
     * given.
     */
    public static ToolbarConfiguration simpleWithTextActionButtonConfiguration$default(BaseActivity baseActivity, CharSequence charSequence, ToolbarState.NavigationListener navigationListener, int i, ToolbarState.ActionListener actionListener, int i2, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: simpleWithTextActionButtonToolbarConfiguration");
        }
        if ((i2 & 2) != 0) {
            navigationListener = new ToolbarAction(baseActivity, null, 2, null);
        }
        return baseActivity.simpleWithTextActionButtonConfiguration(charSequence, navigationListener, i, actionListener);
    }

    public final ToolbarConfiguration simpleWithTextActionButtonConfiguration(CharSequence titleText, ToolbarState.NavigationListener listener, @StringRes int actionText, ToolbarState.ActionListener actionListener) {
        Intrinsics.checkNotNullParameter(titleText, "");
        Intrinsics.checkNotNullParameter(actionListener, "");
        return ToolbarConfiguration.Companion.create(titleText, listener, actionText, actionListener);
    }

    /**
     * Resource-title twin of the method above. Bit 2 of i3 supplies the back-press listener.
     */
    public static ToolbarConfiguration simpleWithTextActionButtonConfiguration$default(BaseActivity baseActivity, int i, ToolbarState.NavigationListener navigationListener, int i2, ToolbarState.ActionListener actionListener, int i3, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: simpleWithTextActionButtonToolbarConfiguration");
        }
        if ((i3 & 2) != 0) {
            navigationListener = new ToolbarAction(baseActivity, null, 2, null);
        }
        return baseActivity.simpleWithTextActionButtonConfiguration(i, navigationListener, i2, actionListener);
    }

    public final ToolbarConfiguration simpleWithTextActionButtonConfiguration(@StringRes int title, ToolbarState.NavigationListener listener, @StringRes int actionText, ToolbarState.ActionListener actionListener) {
        Intrinsics.checkNotNullParameter(actionListener, "");
        return ToolbarConfiguration.Companion.createFromResource(title, listener, actionText, actionListener);
    }

    /**
     * Passes null with mask 2, so the back-press ToolbarAction replaces the null listener.
     */
    public final ToolbarConfiguration buildStringConfiguration(@StringRes int title, @StringRes int actionText, ToolbarState.ActionListener actionListener) {
        Intrinsics.checkNotNullParameter(actionListener, "");
        return simpleWithTextActionButtonConfiguration$default(this, title, null, actionText, actionListener, 2, null);
    }

    /**
     * Title only. Navigation defaults to back press through mask 2.
     */
    public final ToolbarConfiguration buildStringConfiguration(@StringRes int titleRes) {
        return simpleConfiguration$default(this, titleRes, null, 2, null);
    }

    /**
     * Text title only. Navigation defaults to back press through mask 2.
     */
    public final ToolbarConfiguration simpleConfiguration(CharSequence titleText) {
        Intrinsics.checkNotNullParameter(titleText, "");
        return simpleConfiguration$default(this, titleText, null, 2, null);
    }

    /**
     * Text title with an action button. Navigation defaults to back press through mask 2.
     */
    public final ToolbarConfiguration simpleWithTextActionButtonConfiguration(CharSequence titleText, @StringRes int actionText, ToolbarState.ActionListener actionListener) {
        Intrinsics.checkNotNullParameter(titleText, "");
        Intrinsics.checkNotNullParameter(actionListener, "");
        return simpleWithTextActionButtonConfiguration$default(this, titleText, null, actionText, actionListener, 2, null);
    }

    @Override
    public ToolbarState getToolbarState() {
        // These overrides add nothing and forward straight to the presenter.
        return this.toolbarPresenter.getToolbarState();
    }

    @Override
    public void setNavigationListener(ToolbarState.NavigationListener listener) {
        this.toolbarPresenter.setNavigationListener(listener);
    }

    @Override
    public void setNavigationEnabled(boolean enabled) {
        this.toolbarPresenter.setNavigationEnabled(enabled);
    }

    @Override
    public void setToolbarTitle(@StringRes int title) {
        this.toolbarPresenter.setTitle(title);
    }

    @Override
    public void setToolbarTitle(CharSequence title) {
        Intrinsics.checkNotNullParameter(title, "");
        this.toolbarPresenter.setTitle(title);
    }

    @Override
    public void setTitleVisible(boolean visible) {
        this.toolbarPresenter.setTitleVisible(visible);
    }

    @Override
    public void setActionButtonListener(ToolbarState.ActionListener listener) {
        this.toolbarPresenter.setActionButtonListener(listener);
    }

    @Override
    public void setActionButtonVisible(boolean visible) {
        this.toolbarPresenter.setActionButtonVisible(visible);
    }

    @Override
    public void clearState() {
        this.toolbarPresenter.clearState();
    }

    @Override
    public void setLeftSideMode(boolean enabled) {
        this.toolbarPresenter.setLeftSideMode(enabled);
    }

    @Override
    public void resetToolbar() {
        this.toolbarPresenter.resetToolbar();
    }

    @Override
    public void setActionButtonIcon(@DrawableRes int icon) {
        this.toolbarPresenter.setActionButtonIcon(icon);
    }
}
