/*
 * Shows a help screen of questions and answers in a vertical RecyclerView, filled from two string
 * array resources handed to FaqAdapter. BaseActivity takes the layout from getLayoutId and the
 * toolbar title from getConfiguration. onCreate binds views after the superclass call and then
 * builds the list. Showing and closing the screen are reported to EventTracker.
 */
package pl.ixvenia.feature.faq.ui.screen.faq;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import o.BaseActivity;
import common.EventTracker;
import o.ToolbarConfiguration;

import pl.ixvenia.core.platform.view.adapters.FaqAdapter;
import pl.ixvenia.prd.R;

public class Faq2Activity extends BaseActivity {

    @BindView(R.id.faqRV)
    RecyclerView faqLv;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before faqLv is used below, or faqLv would still be null.
        ButterKnife.bind(this);
        String[] faqQuestions = getResources().getStringArray(R.array.faq_questions);
        String[] faqAnswers = getResources().getStringArray(R.array.faq_answers);
        // A size that is not fixed lets the RecyclerView measure itself again when its content
        // changes.
        faqLv.setHasFixedSize(false);
        faqLv.setLayoutManager(new LinearLayoutManager(this));
        faqLv.setAdapter(new FaqAdapter(faqQuestions, faqAnswers));
    }

    @Override
    public ToolbarConfiguration getConfiguration() {
        return buildStringConfiguration(pl.ixvenia.prd.R.string.help);
    }

    public String getSubtitle() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return pl.ixvenia.prd.R.layout.activity_faq;
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every return to the foreground, including right after onCreate, so it alone
        // sends this event.
        EventTracker.trackFaqShown();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Closing is reported only on the back key path, after the superclass has handled the
        // press.
        EventTracker.trackFaqClosed();
    }
}
