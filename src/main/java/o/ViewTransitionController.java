package o;

import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The app's activity base under BaseToolbarActivity. It holds the screen's toolbar view and the
 * content container, and the toolbar set-up steps that BaseToolbarActivity runs once its layout is
 * bound: {@link #warmup()} gives the toolbar a back navigation, {@link #requestPostMessageChannel()}
 * leaves it without one, and {@link #newSessionWithExtras()} is the extra set-up that screens turn
 * on with isExtraSetupEnabled.
 */
public abstract class ViewTransitionController extends AppCompatActivity {
    /** The container that the screen's own layout is inserted into. */
    protected ViewGroup extraCallback_3;
    private final ToolbarView toolbarView;

    protected ViewTransitionController(ToolbarView toolbarView) {
        this.toolbarView = toolbarView;
        if (toolbarView instanceof DefaultToolbarView) {
            // The toolbar view looks its widgets up in this activity once the content is set.
            ((DefaultToolbarView) toolbarView).attach(this);
        }
    }

    public ToolbarView getToolbarView() {
        return this.toolbarView;
    }

    /** Whether the screen shows a toolbar. */
    public boolean E_() {
        return false;
    }

    /** Whether the toolbar set-up runs after the layout is bound. */
    public boolean F_() {
        return false;
    }

    /** Whether the screen's content takes part in screen transitions. */
    public boolean onTransact() {
        return false;
    }

    /** Toolbar with a back navigation that goes back from this screen. */
    protected void warmup() {
        this.toolbarView.setNavigationEnabled(true);
        this.toolbarView.setNavigationListener(this::onBackPressed);
    }

    /** Toolbar without a back navigation. */
    protected void requestPostMessageChannel() {
        this.toolbarView.setNavigationEnabled(false);
    }

    /** Extra toolbar set-up; screens that turn it on override it. */
    protected void newSessionWithExtras() {
    }
}
