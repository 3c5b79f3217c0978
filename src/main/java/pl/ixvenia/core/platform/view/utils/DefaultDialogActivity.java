/*
 * Shows a dialog-style screen with an optional title, HTML description and remote icon, all passed
 * in as intent extras built by createIntent. onCreate inflates the layout and binds the views,
 * then reads the three extras back under the same keys and fills or hides each view. The close
 * control only finishes the activity.
 */
package pl.ixvenia.core.platform.view.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import common.BaseActivity;
import common.GlideOptionsFactory;
import common.HtmlTextView;
import common.TextViewLinks;

import pl.ixvenia.prd.R;

public class DefaultDialogActivity extends BaseActivity {

    /**
     * Assigned by DefaultDialogActivity_ViewBinding from R.id.benefit_dialog_title, like the other
     * bound fields.
     */
    @BindView
    TextView titleTv;

    @BindView
    ImageView iconIv;

    @BindView
    HtmlTextView descriptionTv;

    @OnClick
    public void onCloseClick() {
        finish();
    }

    /**
     * These keys are shared by createIntent and onCreate. Changing one side alone makes onCreate
     * read null for that extra.
     */
    private static final String EXTRA_TITLE = "extra_title";
    private static final String EXTRA_DESCRIPTION = "extra_description";
    private static final String EXTRA_ICON_URL = "extra_icon_url";

    public static Intent createIntent(final Context context, final String title, final String description, final String iconUrl) {
        Intent intent = new Intent(context, DefaultDialogActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_DESCRIPTION, description);
        intent.putExtra(EXTRA_ICON_URL, iconUrl);
        return intent;
    }

    @Override
    public String getAnalyticsScreenName() {
        return null;
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_benefit_dialog);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);

        String title = getIntent().getStringExtra(EXTRA_TITLE);
        String description = getIntent().getStringExtra(EXTRA_DESCRIPTION);
        String iconUrl = getIntent().getStringExtra(EXTRA_ICON_URL);

        // Each extra is shown only when it is neither null nor empty. Otherwise its view is set
        // GONE so the layout collapses around it; for example, a null title leaves just the icon
        // and description.
        if (!TextUtils.isEmpty(title)) {
            titleTv.setText(title);
        } else {
            titleTv.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(description)) {
            // The description is rendered as HTML, and then links in the text that setHtml
            // produced are made clickable.
            descriptionTv.setHtml(description);
            TextViewLinks.enableLinks(descriptionTv);
        } else {
            descriptionTv.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(iconUrl)) {
            // Glide loads the URL asynchronously, tied to this activity's lifecycle, using options
            // from GlideOptionsFactory.
            Glide.with(this)
                    .load(iconUrl)
                    .apply(new GlideOptionsFactory().create())
                    .into(iconIv);
        } else {
            iconIv.setVisibility(View.GONE);
        }
    }
}
