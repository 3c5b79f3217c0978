package common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import pl.ixvenia.feature.loyaltycard.screen.registration.register.RegisterCardActivity;
import pl.ixvenia.prd.R;

/**
 * A loyalty programme's external page, shown in the app. With showCreateCardButton, a button
 * under the page opens the programme's card registration.
 */
public class ExternalLinkActivity extends AppCompatActivity {
    private static final String EXTRA_URL = "extra_url";
    private static final String EXTRA_PROGRAM_ID = "extra_program_id";
    private static final String EXTRA_SHOW_CREATE_CARD_BUTTON = "extra_show_create_card_button";
    private static final String EXTRA_SOURCE = "extra_source";

    public static Intent newIntent(Context context, String url, String programId, boolean showCreateCardButton, ExternalLinkSource source) {
        return new Intent(context, ExternalLinkActivity.class)
                .putExtra(EXTRA_URL, url)
                .putExtra(EXTRA_PROGRAM_ID, programId)
                .putExtra(EXTRA_SHOW_CREATE_CARD_BUTTON, showCreateCardButton)
                .putExtra(EXTRA_SOURCE, source.name());
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_external_link);
        String url = getIntent().getStringExtra(EXTRA_URL);
        // Without a page there is nothing to show.
        if (url == null || url.isEmpty()) {
            finish();
            return;
        }
        WebView webView = findViewById(R.id.external_link_web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);

        View createCardButton = findViewById(R.id.external_link_create_card_button);
        String programId = getIntent().getStringExtra(EXTRA_PROGRAM_ID);
        boolean showCreateCardButton = getIntent().getBooleanExtra(EXTRA_SHOW_CREATE_CARD_BUTTON, false) && programId != null;
        createCardButton.setVisibility(showCreateCardButton ? View.VISIBLE : View.GONE);
        createCardButton.setOnClickListener(v -> startActivity(RegisterCardActivity.createIntent(this, programId)));
    }
}
