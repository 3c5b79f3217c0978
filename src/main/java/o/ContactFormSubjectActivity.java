/*
 * Screen that lists contact-form topics fetched through a view model and routes the chosen one
 * onward. Responses arrive in handleTopicsResponse, which filters and stores the topics and builds
 * a fresh adapter. The adapter's selected position drives onTopicSelected, which enables submit
 * and records selectedIndex. Submit then reads the stored list at that index to open either the
 * claim selection screen or the contact form.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.response.ContactFormItem;
import pl.ixvenia.datasource.model.response.output.ContactFormItemOutput;
import pl.ixvenia.feature.cashback.ui.screens.claim.select.ClaimSelectActivity;
import pl.ixvenia.feature.menu.ui.screen.contact.ContactFormActivity;
import pl.ixvenia.feature.menu.ui.screen.contact.ContactFormViewModel;

public final class ContactFormSubjectActivity extends BaseActivity {
    public static final Companion Companion = new Companion(null);
    /**
     * -1 means no selection; only non-negative positions from the adapter are stored, and
     * openNextScreen indexes topicItems with this value.
     */
    private int selectedIndex = -1;
    /**
     * Replaced by the filtered list on each successful response.
     */
    private List<ContactFormItem> topicItems = CollectionUtils.emptyList();

    private TopicAdapter adapter;
    private ContactFormViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Requests.cancelAll();
        setupViewModel();
        setupSubmitButton();
    }

    @Override
    protected int getLayoutId() {
        return pl.ixvenia.prd.R.layout.activity_contact_form_subject;
    }

    @Override
    public ToolbarConfiguration getConfiguration() {
        return BaseActivity.simpleConfiguration$default(this, pl.ixvenia.prd.R.string.contact_form_subject_header, null, 2, null);
    }

    private void setupSubmitButton() {
        findViewById(R.id.contact_form_submit).setOnClickListener(this::onSubmitClick);
    }

    /**
     * @param view: std android widget
     */
    private void onSubmitClick(View view) {
        Requests.onSubmitClicked();
        openNextScreen();
    }

    private void setupViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ContactFormViewModel.class);
        viewModel.getResponse().observe(this, this::handleTopicsResponse);
        // The observer is attached before the fetch starts; onRetry repeats only the fetch and
        // reuses this observer.
        viewModel.callServiceForContactFormItems();
    }

    private void handleTopicsResponse(ResponseWrapper<ContactFormItemOutput> response) {
        // A null response or a null status is ignored.
        ResponseWrapper.Status status = (response == null) ? null : response.getStatus();
        if (status != null) {
            switch (status) {
                case SUCCESS:
                    ContactFormItemOutput data = response.getData();
                    // A success without data or without a topic list changes nothing and leaves
                    // the loading indicator as it was.
                    if ((data == null ? null : data.getTopicItems()) != null) {
                        ContactFormItemOutput data2 = response.getData();
                        java.util.List<ContactFormItem> topicItems = data2 == null ? null : data2.getTopicItems();
                        AppLog.Companion.log("Number of items in response: " + (topicItems == null ? null : Integer.valueOf(topicItems.size())), new Object[0]);
                        ContactFormItemOutput data3 = response.getData();
                        Iterable<ContactFormItem> topicItems2 = data3 == null ? null : data3.getTopicItems();
                        java.util.List<ContactFormItem> originalList;
                        if (topicItems2 == null) {
                            originalList = null;
                        } else {
                            // Items without a type are skipped.
                            originalList = new ArrayList<>();
                            for (ContactFormItem item : topicItems2) {
                                if (item.getType() != null) {
                                    originalList.add(item);
                                }
                            }
                        }
                        if (originalList == null) {
                            originalList = CollectionUtils.emptyList();
                        }
                        // The same filtered list is given to the adapter, so adapter positions
                        // index topicItems correctly in openNextScreen.
                        this.topicItems = originalList;
                        showTopics(originalList);
                        LoadingView.DefaultImpls.hideLoading(this, false, 1, null);
                    }
                    return;
                case LOADING:
                    LoadingView.DefaultImpls.showLoading(this, false, 1, null);
                    return;
                case ERROR:
                    // The error view gets onRetry as its retry action, which starts the fetch
                    // again.
                    showError(response.getThrowable(), this::onRetry);
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * @param view: std android widget
     */
    private void onRetry(View view) {
        viewModel.callServiceForContactFormItems();
    }

    private void showTopics(List<ContactFormItem> topicList) {
        ((RecyclerView) findViewById(R.id.topics_list)).setLayoutManager(new LinearLayoutManager(this));
        // Each successful response creates a new adapter and a new observer on its selected
        // position.
        adapter = new TopicAdapter(topicList);
        ((RecyclerView) findViewById(R.id.topics_list)).setAdapter(adapter);
        adapter.getSelectedPosition().observe(this, this::onTopicSelected);
    }

    private void onTopicSelected(Integer index) {
        // A null position maps to -1 and is ignored, so the previous selectedIndex is kept.
        int intValue = index == null ? -1 : index.intValue();
        if (intValue >= 0) {
            // Submit is enabled on the first valid selection and stays enabled afterwards.
            if (!findViewById(R.id.contact_form_submit).isEnabled()) {
                findViewById(R.id.contact_form_submit).setEnabled(true);
            }
            selectedIndex = index;
            Requests.Companion.onTopicSelected();
        }
    }

    private void openNextScreen() {
        ContactFormItem.Type sttt = topicItems.get(this.selectedIndex).getType();
        // CashbackClaim topics open claim selection; any other type opens the contact form with
        // the topic's URL path.
        if (sttt == ContactFormItem.Type.CashbackClaim) {
            startActivity(ClaimSelectActivity.newIntent(this));
        } else {
            startActivity(ContactFormActivity.newIntent(this, topicItems.get(this.selectedIndex).getUrlPathToHandelType()));
        }
    }


    /**
     * Builds the Intent that starts this activity.
     */
    public static final class Companion {

        private Companion() {
        }

        public final Intent createIntent(Context context) {
            Intent addFlags = new Intent(context, ContactFormSubjectActivity.class).addFlags(335544320);
            return addFlags;
        }

        public Companion(ConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
