/*
 * Shows a program's benefits web page and reports the program back when the user picks it.
 * createIntent packs the URL and program id, and onCreate reads them and keeps link navigation
 * inside the web view. Loading and content states are toggled around each page load, and
 * JavaScript is enabled before the URL loads. The choose button returns RESULT_OK with the program
 * id, and back steps through web history until the start URL is reached.
 */
package pl.ixvenia.feature.loyaltycard.screen.registration.available;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import o.BaseActivity;
import o.ToolbarConfiguration;

import pl.ixvenia.prd.R;

public class StampsBenefitsActivity extends BaseActivity {
    @BindView(R.id.webview)
    WebView webView;
    private String programId;
    private String redirectUrl;

    /**
     * The extra keys here must match the ones read in onCreate.
     */
    public static Intent createIntent(Context context, String url, String programId)
    {
        Intent intent = new Intent(context, StampsBenefitsActivity.class);
        intent.putExtra("EXTRA_URL", url);
        intent.putExtra("EXTRA_ID", programId);
        return intent;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        programId = getIntent().getStringExtra("EXTRA_ID");
        redirectUrl = getIntent().getStringExtra("EXTRA_URL");

        // Both overloads load the link in this same view and return true, so links stay on this
        // screen; the request-based one applies from API 21.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                view.loadUrl(request.getUrl().toString());
                return true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Runs for every page start, including links followed inside the view, so each one
                // shows the loading state again.
                showLoading(true);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                showContent(true);
            }

        });
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(getIntent().getStringExtra("EXTRA_URL"));
    }


    @Override
    public String getAnalyticsScreenName() {
        return null;
    }

    @Override
    public ToolbarConfiguration getConfiguration() {
        return simpleConfiguration("");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_stamps_benefits;
    }
    /**
     * Returns the program id under the key AvailableProgramsActivity reads on RESULT_OK to tick
     * that program.
     */
    @OnClick
    void onChooseCardClick(){
        Intent iLanding = new Intent();
        iLanding.putExtra("landing_page_extra_program_id",programId);
        setResult(RESULT_OK,iLanding);
        finish();
    }
    /**
     * At the start URL the screen closes even when web history remains; off it, history is used
     * first and the screen closes only when there is none.
     */
    @Override
    public void onBackPressed() {
        // Go back inside the web view until the start page is shown again.
        if(webView.getUrl() != null && webView.getUrl().equals(redirectUrl)){
            super.onBackPressed();
        } else if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
