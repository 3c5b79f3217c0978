package o;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * A fragment that shows one layout and hands its loading state on to its screen through the
 * presenter (the screen's progress and error views).
 */
public abstract class BaseMvvmFragment extends Fragment {
    private final FragmentPresenter presenter;
    private final FragmentLayoutBinder layoutBinder;
    private final int layoutId;

    protected BaseMvvmFragment(FragmentPresenter presenter, FragmentLayoutBinder layoutBinder, int layoutId) {
        this.presenter = presenter;
        this.layoutBinder = layoutBinder;
        this.layoutId = layoutId;
        presenter.bindTo(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return layoutBinder.inflate(inflater, container, layoutId);
    }

    protected void setLoading(boolean loading) {
        presenter.showLoading(loading);
    }

    /** Ends the loading; the content is shown or hidden as given. */
    protected void finishLoading(boolean showContent) {
        presenter.showContent(showContent);
    }
}
