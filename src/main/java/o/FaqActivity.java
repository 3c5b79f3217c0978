/*
 * Single-fragment host for the FAQ. createIntent packs a title and a topic name into extras,
 * onCreate sets the screen title from them, and createFragment passes the topic name on to
 * FaqFragment.FACTORY.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

/** An FAQ screen: the questions of one topic (FaqType's name) under the given title. */
public final class FaqActivity extends SingleFragmentActivity {
    private static final String EXTRA_TITLE = "extra_title";
    private static final String EXTRA_FAQ_TYPE = "extra_faq_type";

    public static Intent createIntent(Context context, String title, String faqType) {
        return new Intent(context, FaqActivity.class).putExtra(EXTRA_TITLE, title).putExtra(EXTRA_FAQ_TYPE, faqType);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra(EXTRA_TITLE));
    }

    @Override
    public Fragment createFragment() {
        // The topic goes on as a string, not a FaqType; a missing extra gives null here.
        return FaqFragment.FACTORY.newInstance(getIntent().getStringExtra(EXTRA_FAQ_TYPE));
    }
}
