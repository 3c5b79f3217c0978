/*
 * Forwards a fragment's toolbar calls to its host activity, looking the host up again on each call
 * through host() rather than keeping it in a field. Each method tests the host against this
 * package's ToolbarHandler before o.ToolbarHandler, so an activity that implements both gets only
 * the first interface's call. For an o.ToolbarHandler host, several calls are renamed to that
 * interface's methods. On invalidateToolbar, such a host instead has the fragment's own
 * ToolbarConfiguration applied to its toolbar state.
 */
package common;

import androidx.fragment.app.Fragment;

import o.ToolbarConfiguration;

/**
 * The fragments' default toolbar handling: each call goes to the host activity's toolbar. A host
 * that is a ToolbarHandler of this package takes every call; an o.ToolbarHandler host (o.BaseActivity)
 * takes those that its toolbar state holds, and the fragment's toolbar configuration on
 * invalidateToolbar. Other calls, and calls before the fragment is bound, are dropped.
 */
public class DefaultToolbarHandler extends FragmentBoundDelegate implements ToolbarHandler {

    /**
     * Null while the delegate has no fragment or the fragment has no activity, which makes every
     * instanceof test below false, so the call is dropped.
     */
    private Object host() {
        Fragment fragment = getFragment();
        return fragment == null ? null : fragment.getActivity();
    }

    @Override
    public void setNavigationIcon(int iconId) {
        // There is no o.ToolbarHandler branch, so with an o.BaseActivity host the icon change is
        // dropped.
        if (host() instanceof ToolbarHandler) {
            ((ToolbarHandler) host()).setNavigationIcon(iconId);
        }
    }

    @Override
    public void setToolbarVisible(boolean visible) {
        if (host() instanceof ToolbarHandler) {
            ((ToolbarHandler) host()).setToolbarVisible(visible);
        }
    }

    @Override
    public void resetToolbar() {
        Object host = host();
        if (host instanceof ToolbarHandler) {
            ((ToolbarHandler) host).resetToolbar();
        } else if (host instanceof o.ToolbarHandler) {
            ((o.ToolbarHandler) host).resetToolbar();
        }
    }

    @Override
    public void setTitle(int titleId) {
        Object host = host();
        // For an o host, the title goes to setToolbarTitle.
        if (host instanceof ToolbarHandler) {
            ((ToolbarHandler) host).setTitle(titleId);
        } else if (host instanceof o.ToolbarHandler) {
            ((o.ToolbarHandler) host).setToolbarTitle(titleId);
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        Object host = host();
        if (host instanceof ToolbarHandler) {
            ((ToolbarHandler) host).setTitle(title);
        } else if (host instanceof o.ToolbarHandler) {
            ((o.ToolbarHandler) host).setToolbarTitle(title);
        }
    }

    /**
     * The same action object is passed on unchanged as the o host's navigation listener.
     */
    @Override
    public void setNavigationAction(AppToolbar.NavigationAction navigationAction) {
        Object host = host();
        if (host instanceof ToolbarHandler) {
            ((ToolbarHandler) host).setNavigationAction(navigationAction);
        } else if (host instanceof o.ToolbarHandler) {
            ((o.ToolbarHandler) host).setNavigationListener(navigationAction);
        }
    }

    @Override
    public void setNavigationVisible(boolean visible) {
        // For an o host, visibility becomes that toolbar's enabled flag.
        Object host = host();
        if (host instanceof ToolbarHandler) {
            ((ToolbarHandler) host).setNavigationVisible(visible);
        } else if (host instanceof o.ToolbarHandler) {
            ((o.ToolbarHandler) host).setNavigationEnabled(visible);
        }
    }

    @Override
    public void invalidateToolbar() {
        Object host = host();
        if (host instanceof ToolbarHandler) {
            ((ToolbarHandler) host).invalidateToolbar();
        } else if (host instanceof o.ToolbarHandler && getFragment() instanceof ToolbarConfigurationProvider) {
            ToolbarConfiguration configuration = ((ToolbarConfigurationProvider) getFragment()).getToolbarConfiguration();
            // A null configuration leaves the host's toolbar state as it was.
            if (configuration != null) {
                configuration.applyTo(((o.ToolbarHandler) host).getToolbarState());
            }
        }
    }

    @Override
    public void setElevationVisible(boolean visible) {
        if (host() instanceof ToolbarHandler) {
            ((ToolbarHandler) host()).setElevationVisible(visible);
        }
    }

    @Override
    public AppToolbar getToolbar() {
        // Null for an o.ToolbarHandler host or no host, so callers must check the result before
        // using it.
        return host() instanceof ToolbarHandler ? ((ToolbarHandler) host()).getToolbar() : null;
    }

    @Override
    public void setTextActionListener(AppToolbar.TextActionListener listener) {
        Object host = host();
        if (host instanceof ToolbarHandler) {
            ((ToolbarHandler) host).setTextActionListener(listener);
        } else if (host instanceof o.ToolbarHandler) {
            ((o.ToolbarHandler) host).setActionButtonListener(listener);
        }
    }

    @Override
    public void setTextActionEnabled(boolean enabled) {
        // Dropped for an o host, which takes the text action's listener through
        // setActionButtonListener but has no call here for its enabled state.
        if (host() instanceof ToolbarHandler) {
            ((ToolbarHandler) host()).setTextActionEnabled(enabled);
        }
    }
}
