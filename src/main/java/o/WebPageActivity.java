/*
 * Shows a page in a WebView, taking the URL from the "extra_url" extra. The activity finishes at
 * once if the URL is missing or if it is a PDF opened in another app. The progress dialog is shown
 * while a page loads; cancelling it or pressing the close button finishes the activity. Links the
 * WebView follows go through the same PDF check, so PDFs are handed out and all other pages load
 * in place. IntentBuilder builds the intent that starts it.
 */
package o;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import pl.ixvenia.prd.R;

public final class WebPageActivity extends BaseActivity {

	/**
	 * Use Companion.build to create the starting intent, so the extra key matches the one read in
	 * onCreate.
	 */
	public static final IntentBuilder Companion = new IntentBuilder(null);

	@Override
	@SuppressLint({"SetJavaScriptEnabled"})
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_default_web_view);
		final String url = getIntent().getStringExtra("extra_url");
		// A null or empty URL counts as missing, and the activity closes without showing anything.
		boolean isEmpty = url == null || url.length() == 0;
		if (isEmpty) {
			finish();
		} else if (openExternal(url)) {
			finish();
		} else {
			// Touches outside the dialog do not dismiss it, but back cancels it, and a cancel
			// finishes the activity.
			getProgressDialog().setCanceledOnTouchOutside(false);
			getProgressDialog().setCancelable(true);
			getProgressDialog().setOnCancelListener(di -> closeOnCancel(WebPageActivity.this, di));
			((ImageView) findViewById(ViewIds.id.closeButton)).setOnClickListener(v -> closeOnClick(WebPageActivity.this, v));
			WebView webView = (WebView) findViewById(ViewIds.id.webView);
			WebSettings settings = webView.getSettings();
			settings.setJavaScriptEnabled(true);
			webView = (WebView) findViewById(ViewIds.id.webView);
			// The client is set before loadUrl so that the callbacks for the first page reach it.
			webView.setWebViewClient(new WebViewClient() {
				@Override
				public void onPageStarted(WebView view, String url, Bitmap favicon) {
					super.onPageStarted(view, url, favicon);
					WebPageActivity.setLoading(WebPageActivity.this, true);
				}

				@Override
				public void onPageFinished(WebView view, String url) {
					super.onPageFinished(view, url);
					WebPageActivity.setLoading(WebPageActivity.this, false);
				}

				@Override
				public boolean shouldOverrideUrlLoading(WebView view, String url) {
					Checks.checkParameterIsNotNull(view, "");
					Checks.checkParameterIsNotNull(url, "");
					// Returning true stops the WebView from loading the URL because another app
					// has opened it; otherwise the WebView loads the URL itself.
					return WebPageActivity.shouldOpenExternally(WebPageActivity.this, url);
				}

				@Override
				@TargetApi(21)
				public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
					Checks.checkParameterIsNotNull(view, "");
					Checks.checkParameterIsNotNull(request, "");
					WebPageActivity webPageActivity = WebPageActivity.this;
					String uri = request.getUrl().toString();
					Checks.checkExpressionValueIsNotNull(uri, "");
					// Both overloads go through the same check, so link handling is the same
					// whatever overload the WebView calls.
					return WebPageActivity.shouldOpenExternally(webPageActivity, uri);
				}
			});
			webView = (WebView) findViewById(ViewIds.id.webView);
			webView.loadUrl(url);
		}
	}

	private static final void closeOnCancel(WebPageActivity activity, DialogInterface dialog) {
		Checks.checkParameterIsNotNull(activity, "");
		activity.finish();
	}

	private static final void closeOnClick(WebPageActivity activity, View view) {
		Checks.checkParameterIsNotNull(activity, "");
		activity.finish();
	}

	public static final boolean shouldOpenExternally(WebPageActivity activity, String url) {
		return activity.openExternal(url);
	}

	private final boolean openExternal(String url) {
		// Only PDF URLs are handed out. Every other URL returns false and stays in the WebView.
		if (UrlChecker.INSTANCE.isPdfUrl(url)) {
			Intent intent = new Intent("android.intent.action.VIEW");
			// It first tries an app that declares support for application/pdf. If none resolves,
			// it tries a plain VIEW of the URL, such as a browser. If neither resolves, it returns
			// false.
			intent.setDataAndType(Uri.parse(url), "application/pdf");
			if (intent.resolveActivity(getPackageManager()) != null) {
				startActivity(intent);
				return true;
			} else {
				intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
				if (intent.resolveActivity(getPackageManager()) != null) {
					startActivity(intent);
					return true;
				}
			}
		}
		return false;
	}

	public static final void setLoading(WebPageActivity activity, boolean loading) {
		// Shows the progress dialog when true and hides it when false.
		activity.setProgressVisible(loading);
	}

	public static final class IntentBuilder {
		private IntentBuilder() {
		}

		public final Intent build(Context context, String url) {
			Intent intent = new Intent(context, WebPageActivity.class);
			// Stored under "extra_url", the key onCreate reads.
			intent.putExtra("extra_url", url);
			return intent;
		}

		/**
		 * The marker argument is ignored; this constructor only lets Companion be created with
		 * null.
		 */
		public IntentBuilder(ConstructorMarker constructorMarker) {
			this();
		}
	}
}
