/*
 * Shows the about screen with the app version and, when the server provides one, a video player.
 * It registers an observer on the view model's about-video data before asking the view model to
 * load, so the result reaches onVideoResult. On success with a non-empty video value, the player
 * container gets a new AboutVideoFragment, or on recreation the one already held by the fragment
 * manager. On an empty value or an error, the container is hidden, and other statuses leave the
 * screen as it is.
 */
package pl.ixvenia.feature.menu.ui.screen.about;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.AboutVideoFragment;
import app.AboutVideoViewModel;
import common.Analytics;
import o.BaseScreenActivity;

import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.response.output.AboutVideoOutput;
import pl.ixvenia.prd.R;

public class AboutGoodieActivity extends BaseScreenActivity {

    @BindView(R.id.about_app_version)
    TextView aboutAppVersion;
    private AboutVideoFragment aboutVideoFragment;

    AboutVideoViewModel aboutViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills aboutAppVersion, which is written a few lines below; without this the setText call
        // would run on a null field.
        ButterKnife.bind(this);

        aboutViewModel = new ViewModelProvider(this, viewModelFactory).get(AboutVideoViewModel.class);
        // The lambda captures savedInstanceState so each later result can tell a first start from
        // a recreation.
        aboutViewModel.getAboutVideoData().observe(this, responseWrapper -> onVideoResult(savedInstanceState, responseWrapper));

        getWindow().setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.goodie_blue));
        // The version passed into the about_app_version format string is a fixed literal, not read
        // from the installed package.
        aboutAppVersion.setText(getString(R.string.about_app_version, "3.14.0.50"));
        resetToolbar();

        // Requested only after observe is registered, so the result is delivered to onVideoResult.
        aboutViewModel.loadAboutVideo();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_goodie;
    }

    private void onVideoResult(@Nullable Bundle savedInstanceState, ResponseWrapper<AboutVideoOutput> responseWrapper) {
        // A null wrapper is ignored and leaves the player container as it is.
        if (responseWrapper != null) {
            switch (responseWrapper.getStatus()) {
                case SUCCESS:
                    // getData is dereferenced without a check, so a SUCCESS wrapper is expected to
                    // carry data.
                    if (!TextUtils.isEmpty(responseWrapper.getData().getAboutVideo())) {
                        // On recreation the fragment manager has already restored the player fragment
                        if (savedInstanceState == null) {
                            aboutVideoFragment = AboutVideoFragment.newInstance(responseWrapper.getData().getAboutVideo());
                            getSupportFragmentManager().beginTransaction()
                                    .replace(R.id.player, aboutVideoFragment)
                                    .commit();
                        } else {
                            aboutVideoFragment = (AboutVideoFragment) getSupportFragmentManager().findFragmentById(R.id.player);
                        }
                    } else {
                        findViewById(R.id.player).setVisibility(View.GONE);
                    }
                    break;
                case ERROR:
                    findViewById(R.id.player).setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Analytics.trackScreenView();
    }

    @Override
    public String getAnalyticsScreenName() {
        return null;
    }
}
