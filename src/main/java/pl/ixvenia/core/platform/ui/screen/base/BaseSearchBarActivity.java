package pl.ixvenia.core.platform.ui.screen.base;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;

import common.ErrorInfoView;
import common.EventBus;
import common.HomeScreen;
import common.HomeSection;

import o.BaseActivity;

import pl.ixvenia.datasource.repository.GoodieService;
import pl.ixvenia.feature.search.ui.screen.filteredresult.MainSearchActivity;
import pl.ixvenia.prd.R;

/**
 * A screen under the app's search bar: touching the bar or its icon opens the search screen. The
 * subclass gives its content (onCreateContentView, inflated against container), which is shown
 * below the bar with a progress bar and an error box over it.
 */
public abstract class BaseSearchBarActivity extends BaseActivity {
    ViewGroup rootView;
    ViewGroup appBarContent;
    CoordinatorLayout coordinatorLayout;
    AppBarLayout appBarLayout;
    View progressBar;
    ErrorInfoView mainErrorInfo;
    EditText searchEt;
    ImageView searchIcon;

    /** The parent of the subclass's content. */
    protected ViewGroup container;
    /** The app's event bus (BaseActivity's motionScene). */
    protected EventBus rxBus;
    /** The discount calls of the REST API (BaseActivity's goodieService). */
    protected GoodieService discountRepository;
    /** The main screen's section this screen belongs to: back from it, as the first screen, opens there. */
    private HomeSection selectedTab;

    {
        this.rxBus = this.motionScene;
        this.discountRepository = this.goodieService;
    }

    /** The subclass's content, inflated against container (not attached). */
    public abstract View onCreateContentView();

    /** No toolbar: this screen's bar is its own layout, set up in onCreate. */
    @Override
    protected int getLayoutId() {
        return -1;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_search_bar);
        container = findViewById(R.id.container);
        container.addView(onCreateContentView());
        // The subclass's binding binds the bar's views too, so it runs once the content is added.
        ButterKnife.bind(this);
    }

    boolean onSearchTextTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            onSearchIconClick();
        }
        return true;
    }

    void onSearchIconClick() {
        startActivity(MainSearchActivity.createIntent(this));
    }

    protected void selectTab(HomeSection tab) {
        this.selectedTab = tab;
    }

    protected void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
        mainErrorInfo.setVisibility(View.GONE);
    }

    /** Shows the content again: the progress bar and the error box go. */
    protected void resetSections() {
        progressBar.setVisibility(View.GONE);
        mainErrorInfo.setVisibility(View.GONE);
        container.setVisibility(View.VISIBLE);
    }

    public void showMessage(String message) {
        showMessage(message, (DialogInterface.OnDismissListener) null);
    }

    @Override
    public void onBackPressed() {
        if (isTaskRoot() && selectedTab != null) {
            startActivity(HomeScreen.COMPANION.createIntent(this, selectedTab, null));
        }
        super.onBackPressed();
    }
}
