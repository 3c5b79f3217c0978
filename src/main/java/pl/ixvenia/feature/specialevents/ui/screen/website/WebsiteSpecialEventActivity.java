/*
 * Shows a special event's web page full-screen. The event id from the launching intent feeds the
 * router, and the URL extra is loaded into a WebView whose page start and finish callbacks switch
 * the base activity's loading indicator on and off.
 */
package pl.ixvenia.feature.specialevents.ui.screen.website;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import o.BaseActivity;
import o.SpecialEventRouter;

import pl.ixvenia.prd.R;

public class WebsiteSpecialEventActivity extends BaseActivity {

    public SpecialEventRouter getRouter() {
        // The id comes from the same intent that carries the URL; if the extra is missing, null is
        // passed to the router as is.
        return createRouter(getIntent().getStringExtra("special_event_id"));
    }

    public String getScreenTitle() {
        return null;
    }

    private SpecialEventRouter createRouter(String specialEventId) {
        return new SpecialEventRouter(specialEventId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_website_special_event;
    }

    @BindView(R.id.web_view)
    WebView webView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);

        String specialEventUrl = getIntent().getStringExtra("special_event_url");
        // Without a URL there is nothing to show, so the activity closes itself, and the return
        // keeps the WebView setup below from running.
        if (TextUtils.isEmpty(specialEventUrl)) {
            finish();
            return;
        }

        webView.getSettings().setJavaScriptEnabled(true);
        // Each page start shows the loading indicator and each page finish hides it, so the
        // indicator follows every navigation inside the WebView.
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                showLoading(true);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                hideLoading(true);
            }
        });
        webView.loadUrl(specialEventUrl);
    }
}
