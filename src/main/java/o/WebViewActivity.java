/*
 * Base activity that shows a web page described by a WebViewConfig passed in the intent, plus an
 * action button whose click subclasses handle. onCreate stores the config before setupWebView,
 * which loads the config's URL, and before setupActionButton. The web view client loads every link
 * inside this view and checks each started page against the app router; on a match it finishes the
 * task's activities and navigates to that route. It also drives the loading indicator and the
 * toolbar title. Back steps through web history, otherwise the activity's own back handling runs.
 */
package o;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import kotlin.jvm.internal.Intrinsics;

import pl.ixvenia.components.routing.router.RouteNotFoundException;
import pl.ixvenia.prd.R;

public abstract class WebViewActivity<T extends WebViewConfig> extends BaseActivity {
    public static final ConstructorMarker Companion = new ConstructorMarker(null);
    protected T config;

    public static final class ConstructorMarker {
        private ConstructorMarker() {
        }

        public ConstructorMarker(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final Router routerOf(WebViewActivity webViewActivity) {
        // Static accessor so the anonymous web view client can reach the router field of the
        // activity.
        return webViewActivity.urlRouter;
    }

    protected final void setConfig(T config) {
        Intrinsics.checkNotNullParameter(config, "");
        this.config = config;
    }

    protected final T getConfig() {
        // Throws UninitializedPropertyAccessException if read before setConfig, which is before
        // onCreate has run.
        T config = this.config;
        if (config != null) {
            return config;
        }
        Intrinsics.throwUninitializedPropertyAccessException("");
        return null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setTitleVisible(true);
        setNavigationEnabled(true);
        Parcelable parcelableExtra = getIntent().getParcelableExtra("EXTRA_CONFIG");
        // A missing "EXTRA_CONFIG" extra fails here with an exception instead of later in
        // setupWebView.
        Intrinsics.checkNotNull(parcelableExtra);
        Intrinsics.checkNotNullExpressionValue(parcelableExtra, "");
        // The cast to T is unchecked, so a config of another WebViewConfig subtype is not caught
        // here.
        setConfig((T) (WebViewConfig) parcelableExtra);
        setupWebView();
        setupActionButton();
    }

    @Override
    public ToolbarConfiguration getConfiguration() {
        return BaseActivity.buildConfiguration$default(this, null, 1, null);
    }

    public final void setupWebView() {
        ((WebView) findViewById(ViewIds.id.webView)).setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Intrinsics.checkNotNullParameter(view, "");
                // Both overloads return true and load the URL themselves, so every link stays in
                // this web view.
                if (request != null) {
                    Uri uri = request.getUrl();
                    if (uri != null) {
                        String url = uri.toString();
                        if (url != null) {
                            view.loadUrl(url);
                        }
                    }
                }
                return true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Intrinsics.checkNotNullParameter(view, "");
                if (url != null) {
                    view.loadUrl(url);
                }
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                Intrinsics.checkNotNullParameter(view, "");
                if (url != null) {
                    WebViewActivity<T> activity = WebViewActivity.this;
                    try {
                        // If the URL matches an app route, the task's activities are finished and
                        // then the route starts from this activity; RouteNotFoundException means
                        // no match.
                        RouteResult route = WebViewActivity.routerOf(activity).findRoute(url, true, activity);
                        activity.finishAffinity();
                        route.navigate(null, activity);
                    } catch (RouteNotFoundException e) {
                        // Not an app route: the page stays in the web view.
                    }
                }
                // Runs even after a route match, so the loading indicator is shown for every
                // started page.
                super.onPageStarted(view, url, favicon);
                LoadingIndicator.INSTANCE.show(WebViewActivity.this, false, 1, null);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                Intrinsics.checkNotNullParameter(view, "");
                Intrinsics.checkNotNullParameter(url, "");
                super.onPageFinished(view, url);
                String title = view.getTitle();
                // The page title goes to the toolbar only when it is not null and the applyDelta
                // check is false; otherwise the title is hidden.
                if (title != null && !applyDelta.extraCallbackWithResult((CharSequence) title)) {
                    BaseActivity activity = WebViewActivity.this;
                    activity.setToolbarTitle(title);
                    activity.setTitleVisible(true);
                } else {
                    WebViewActivity.this.setTitleVisible(false);
                }
                // Hides the indicator shown in onPageStarted.
                LoadingIndicator.INSTANCE.hide(WebViewActivity.this, false, 1, null);
            }
        });
        ((WebView) findViewById(ViewIds.id.webView)).getSettings().setJavaScriptEnabled(true);
        ((WebView) findViewById(ViewIds.id.webView)).loadUrl(getConfig().getUrl());
    }

    private static final void onActionClick(WebViewActivity webViewActivity, View view) {
        Intrinsics.checkNotNullParameter(webViewActivity, "");
        webViewActivity.onActionButtonClick();
    }

    public final void setupActionButton() {
        Button button = (Button) findViewById(ViewIds.id.actionButton);
        WebViewActivity webViewActivity = this;
        // The click handler forwards to the abstract onActionButtonClick.
        button.setOnClickListener(view -> onActionClick(webViewActivity, view));
    }

    @Override
    public void onBackPressed() {
        // Goes back inside the web view only when the Intrinsics check on the current and starting
        // URLs fails and there is history. Otherwise the activity handles back.
        if (!Intrinsics.areEqual((Object) ((WebView) findViewById(ViewIds.id.webView)).getUrl(), (Object) getConfig().getUrl()) && ((WebView) findViewById(ViewIds.id.webView)).canGoBack()) {
            ((WebView) findViewById(ViewIds.id.webView)).goBack();
        } else {
            super.onBackPressed();
        }
    }

    public abstract void onActionButtonClick();

    @Override
    protected int getLayoutId() {
        // The layout must hold views with ids webView and actionButton, which setupWebView,
        // setupActionButton and onBackPressed look up and cast.
        return R.layout.activity_stamps_benefits;
    }
}
