/*
 * Fragment that serves the loading, refreshing and error state API and the toolbar API by
 * forwarding to two delegates, each created lazily and attached to this fragment on first use.
 * State calls go to the StateViewDelegate, and resetToolbar, refreshToolbar and getToolbarConfig
 * go to the ToolbarViewDelegate. The remaining toolbar setters run ToolbarView.DefaultImpls with
 * this fragment as receiver, and getScreenState returns null.
 */
package o;

import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

public class ToolbarStateFragment extends Fragment implements StateView, ToolbarView, ScreenStateOwner {
    private final LazyValue toolbarDelegate;
    private final LazyValue stateDelegate;

    @Override
    public ScreenState getScreenState() {
        // No screen state is provided, so callers of ScreenStateOwner get null.
        return null;
    }

    public ToolbarStateFragment() {
        // Lazily creates the toolbar delegate bound to this fragment.
        final class ToolbarDelegateFactory extends AbstractLambda implements NoArgFunction {
            ToolbarDelegateFactory() {
                super(0);
            }

            /**
             * Runs through invoke when the lazy value is first read by getToolbarDelegate; attach
             * ties the new delegate to the enclosing fragment instance.
             */
            public final ToolbarViewDelegate create() {
                final ToolbarViewDelegate toolbarViewDelegate = new ToolbarViewDelegate();
                toolbarViewDelegate.attach(ToolbarStateFragment.this);
                return toolbarViewDelegate;
            }

            @Override
            public Object invoke() {
                return create();
            }
        }
        this.toolbarDelegate = Lazies.lazy(new ToolbarDelegateFactory());
        // Lazily creates the state delegate bound to this fragment.
        final class StateDelegateFactory extends AbstractLambda implements NoArgFunction {
            StateDelegateFactory() {
                super(0);
            }

            /**
             * Same pattern as the toolbar factory, read through getStateDelegate.
             */
            public final StateViewDelegate create() {
                final StateViewDelegate stateViewDelegate = new StateViewDelegate();
                stateViewDelegate.attach(ToolbarStateFragment.this);
                return stateViewDelegate;
            }

            @Override
            public Object invoke() {
                return create();
            }
        }
        this.stateDelegate = Lazies.lazy(new StateDelegateFactory());
    }

    private final ToolbarView getToolbarDelegate() {
        // The value is a ToolbarViewDelegate, used here only through the ToolbarView interface.
        return (ToolbarView) this.toolbarDelegate.getValue();
    }

    private final StateView getStateDelegate() {
        return (StateView) this.stateDelegate.getValue();
    }

    @Override
    public void setLoading(final boolean loading) {
        // The first state call of any kind creates and attaches the state delegate through the
        // lazy holder; later calls go to that same holder.
        this.getStateDelegate().setLoading(loading);
    }

    @Override
    public void setRefreshing(final boolean refreshing) {
        this.getStateDelegate().setRefreshing(refreshing);
    }

    @Override
    public void resetToolbar() {
        // Each of these three calls goes to the toolbar delegate, creating it if this is the first
        // toolbar access.
        this.getToolbarDelegate().resetToolbar();
    }

    @Override
    public void refreshToolbar() {
        this.getToolbarDelegate().refreshToolbar();
    }

    @Override
    public ToolbarConfig getToolbarConfig() {
        return this.getToolbarDelegate().getToolbarConfig();
    }

    @Override
    public void showError(final Throwable throwable, final View.OnClickListener onClickListener) {
        this.getStateDelegate().showError(throwable, onClickListener);
    }

    @Override
    public void setMenu(final ToolbarConfig.Menu menu) {
        // Passes this fragment as receiver, so any ToolbarView method that the default
        // implementation calls on it runs this class's override.
        ToolbarView.DefaultImpls.setMenu(this, menu);
    }

    @Override
    public void setNavigationType(final ToolbarConfig.NavigationType navigationType) {
        ToolbarView.DefaultImpls.setNavigationType(this, navigationType);
    }

    @Override
    public void setTitleVisible(final boolean visible) {
        ToolbarView.DefaultImpls.setTitleVisible(this, visible);
    }

    @Override
    public void setTitle(final CharSequence charSequence) {
        ToolbarView.DefaultImpls.setTitle(this, charSequence);
    }

    @Override
    public void setTitle(@StringRes final int resId) {
        // Resource-id overload; it takes the same DefaultImpls route as the CharSequence version.
        ToolbarView.DefaultImpls.setTitle(this, resId);
    }

    @Override
    public void setNavigationIcon(@DrawableRes final int resId) {
        ToolbarView.DefaultImpls.setNavigationIcon(this, resId);
    }

    @Override
    public void setShadowVisible(final boolean visible) {
        ToolbarView.DefaultImpls.setShadowVisible(this, visible);
    }

    @Override
    public void setToolbarVisible(final boolean visible) {
        ToolbarView.DefaultImpls.setToolbarVisible(this, visible);
    }

    @Override
    public void setNavigationVisible(final boolean visible) {
        ToolbarView.DefaultImpls.setNavigationVisible(this, visible);
    }
}
