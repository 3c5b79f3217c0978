package o;

import androidx.annotation.LayoutRes;

/**
 * The app's base fragment (o.BaseFragment) under the name that the favourites screen uses, with its
 * presenter (progress and errors) and toolbar handler, and its names for showing the progress and
 * the content.
 */
public abstract class BaseMvpFragment extends BaseFragment {

    public BaseMvpFragment(FragmentPresenter presenter, FragmentInteractor interactor, @LayoutRes int layoutId) {
        super(presenter, interactor, layoutId);
    }

    public void setProgressVisible(boolean visible) {
        showLoading(visible);
    }

    public void setContentVisible(boolean visible) {
        showContent(visible);
    }
}
