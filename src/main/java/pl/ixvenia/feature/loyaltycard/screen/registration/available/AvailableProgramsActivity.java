/*
 * Lists loyalty programs the user can join and lets them tick programs and start registration for
 * the ticked ones. onCreate reads the card type, subscribes to the view model's available-programs
 * data and asks it to load. handleResponse takes a pair: the first element holds all programs and
 * the second holds the ones shown at first. updateList then rebuilds the adapter and switches
 * between the list and empty layouts. Adapter selection changes drive updateRegisterButton, and
 * the show-all buttons swap in the full list. Detail screens return a program id through
 * onActivityResult, which ticks it, and a FinishEvent on the event bus closes the screen.
 */
package pl.ixvenia.feature.loyaltycard.screen.registration.available;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import o.TaskStackFactory;
import o.Analytics;
import o.BaseActivity;
import common.FinishEvent;
import o.LoyaltyProgramsViewModel;
import o.IntroActivity;
import o.ToolbarConfiguration;

import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.core.IntroType;
import pl.ixvenia.datasource.model.response.loyaltycard.AvailableProgram;
import pl.ixvenia.datasource.model.response.loyaltycard.AvailableProgramsOutput;
import pl.ixvenia.datasource.model.response.loyaltycard.enums.CardType;
import pl.ixvenia.feature.loyaltycard.screen.landingpage.LandingPageActivity;
import pl.ixvenia.feature.loyaltycard.screen.registration.available.adapter.AvailableProgramsAdapter;
import pl.ixvenia.feature.loyaltycard.screen.registration.register.RegisterCardActivity;
import pl.ixvenia.prd.R;

public class AvailableProgramsActivity extends BaseActivity {
    /**
     * Request code for the detail screens opened by openProgram; onActivityResult ticks the
     * returned program only for this code with RESULT_OK.
     */
    private static final int REQUEST_CODE_COLLECT_STAMPS = 22;
    /**
     * Request code for the intro flow started by onRegisterCardClick for logged-in users; a
     * RESULT_OK with it closes the task and starts the registration stack.
     */
    private static final int REQUEST_CODE_REGISTER = 6373;
    @BindView(R.id.available_programs_rv) RecyclerView availableProgramsRecyclerView;
    @BindView(R.id.select_tv) TextView selectDeselectTv;
    @BindView(R.id.register_card_bt) Button registerButton;
    @BindView(R.id.full_list_top) LinearLayout fullListTop;
    @BindView(R.id.empty_list_container) RelativeLayout emptyListContainer;
    @BindView(R.id.show_all_bt) Button showAllBt;
    @BindView(R.id.full_list_button_container) RelativeLayout fullListButtonContainer;
    @BindView(R.id.empty_show_all_bt) Button emptyShowAllBt;
    /**
     * Read from the intent in onCreate and passed on every load and retry, so it must be set
     * before the first loadPrograms call.
     */
    private CardType cardType;
    private AvailableProgramsAdapter adapter;
    private LoyaltyProgramsViewModel viewModel;
    /**
     * Second element of the loaded pair; cleared and refilled in place on each successful load.
     */
    private List<AvailableProgram> visiblePrograms = new ArrayList<>();
    /**
     * First element of the pair; shown after a show-all click, and when it is no larger than
     * visiblePrograms the show-all button is hidden.
     */
    private List<AvailableProgram> allPrograms = new ArrayList<>();
    /**
     * Given to showError so a retry reloads the same card type; the null check covers a click
     * before onCreate has assigned the view model.
     */
    private View.OnClickListener retryListener = v->
    {
        if(viewModel != null) {
            viewModel.loadPrograms(cardType);
        }
    };
    /**
     * Position 0 keeps the default zero offsets, and the dimension is read on each call rather
     * than cached.
     */
    private RecyclerView.ItemDecoration spacingDecoration = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Every card after the first overlaps the previous one by the card margin.
            if(parent.getChildAdapterPosition(view) != 0) {
                outRect.set(0, -getResources().getDimensionPixelSize(R.dimen.available_card_margin), 0, 0);
            }
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Binding must come first because the observers below reach updateList, which uses the
        // bound views.
        ButterKnife.bind(this);
        cardType = getIntent().getParcelableExtra("extra_card_type");
        // Events are delivered on the main thread so finish runs there, and the subscription is
        // kept in disposables.
        disposables.add(eventBus.observe(FinishEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onFinishEvent));
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(LoyaltyProgramsViewModel.class);
        // Observing with this activity as lifecycle owner stops deliveries once it is destroyed.
        viewModel.getAvailablePrograms().observe(this, this::handleResponse);
        viewModel.loadPrograms(cardType);
        // Added once here and removed in onDestroy, while updateList only swaps adapters, so the
        // decoration is never stacked twice.
        availableProgramsRecyclerView.addItemDecoration(spacingDecoration);
    }

    /**
     * Shaped to fit the subscribe consumer as a method reference; the event contents are ignored.
     */
    private void onFinishEvent(Object finishEvent) throws Exception
    {
        finish();
    }

    /**
     * A null wrapper is ignored. SUCCESS dereferences the pair and both outputs, so it needs
     * non-null data. Both lists are refilled before updateList runs so it sees the new data.
     */
    private void handleResponse(ResponseWrapper<Pair<AvailableProgramsOutput, AvailableProgramsOutput>> responseWrapper) {
        if (responseWrapper != null)
        {
            switch (responseWrapper.getStatus())
            {
                case LOADING:
                    showLoading(true);
                    break;
                case SUCCESS:
                    allPrograms.clear();
                    allPrograms.addAll(responseWrapper.getData().first.getData());
                    visiblePrograms.clear();
                    visiblePrograms.addAll(responseWrapper.getData().second.getData());
                    updateList();
                    showContent(true);
                    break;
                case ERROR:
                    showError(responseWrapper.getThrowable(), retryListener);
                    break;
            }
        }
    }

    /**
     * A fresh adapter is built on every call and wired to the register button and openProgram. An
     * empty visible list shows the empty layout. Otherwise show-all appears only when the full
     * list is larger: 3 visible of 5 shows it, 5 of 5 hides it.
     */
    private void updateList()
    {
        adapter = new AvailableProgramsAdapter();
        adapter.setOnSelectionChangedListener(() -> AvailableProgramsActivity.this.updateRegisterButton());
        adapter.setOnBenefitsClickListener(program -> AvailableProgramsActivity.this.openProgram(program));
        availableProgramsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        availableProgramsRecyclerView.setAdapter(adapter);

        if(visiblePrograms.isEmpty()) {
            showEmptyState();
        } else {
            showListState();
            if(allPrograms.size() <= visiblePrograms.size()) {
                showAllBt.setVisibility(View.GONE);
            } else {
                showAllBt.setVisibility(View.VISIBLE);
            }
            adapter.setItems(visiblePrograms);
            // Syncs the button and select label with the new adapter's state before the redraw.
            updateRegisterButton();
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Loyalty and LoyaltyAndFoodcourt open the landing page. Foodcourt opens the web benefits page
     * only with a non-empty redirect URL; otherwise, as for any other type, nothing happens. Both
     * use REQUEST_CODE_COLLECT_STAMPS so a confirmed choice returns to onActivityResult.
     */
    private void openProgram(AvailableProgram program)
    {
        switch (program.getCardType())
        {
            case LoyaltyAndFoodcourt:
            case Loyalty:
                startActivityForResult(LandingPageActivity.createShortIntent(this, program.getProgramId(), "loyaltyAllCards"), REQUEST_CODE_COLLECT_STAMPS);
                break;
            case Foodcourt:
                if(program.getRedirectUrl() != null && !program.getRedirectUrl().isEmpty()) {
                    startActivityForResult(StampsBenefitsActivity.createIntent(this, program.getRedirectUrl(), program.getProgramId()), REQUEST_CODE_COLLECT_STAMPS);
                }
                break;
        }
    }

    /**
     * When any program is ticked, the register button shows and the label offers deselect-all.
     * When none is, it hides and the label offers select-all. Needs adapter to be set.
     */
    private void updateRegisterButton()
    {
        if(adapter.isAnyChecked())
        {
            registerButton.setVisibility(View.VISIBLE);
            selectDeselectTv.setText(R.string.deselect_all);
        }
        else
        {
            registerButton.setVisibility(View.GONE);
            selectDeselectTv.setText(R.string.select_all);
        }
    }

    /**
     * Shared by both show-all buttons: it switches to the list layout and fills the current
     * adapter with every program. Hiding show-all stops a second expansion, and a successful load
     * must have built the adapter first.
     */
    @OnClick
    public void onViewClicked(View view) {
        showListState();
        showAllBt.setVisibility(View.GONE);
        adapter.setItems(allPrograms);
        updateRegisterButton();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // The id extra is the one StampsBenefitsActivity's choose button puts; the adapter check
        // covers a result arriving before any list was built.
        if(requestCode == REQUEST_CODE_COLLECT_STAMPS && resultCode == Activity.RESULT_OK && adapter != null)
        {
            String programId = data.getStringExtra("landing_page_extra_program_id");
            adapter.selectProgram(programId);
        }
        else if(requestCode == REQUEST_CODE_REGISTER && resultCode == Activity.RESULT_OK)
        {
            // Closes this task, then starts a fresh stack for the registration step carrying the
            // ticked program ids.
            finishAffinity();
            TaskStackFactory.INSTANCE.buildFromSource(this, "", null, null, "registerStepZero", adapter.getCheckedProgramIds(), userInformationManager).startActivities();
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Pairs with the addItemDecoration call in onCreate.
        availableProgramsRecyclerView.removeItemDecoration(spacingDecoration);
    }

    @Override
    public ToolbarConfiguration getConfiguration() {
        return buildStringConfiguration(R.string.free_cards_for_you);
    }

    @Override
    public String getAnalyticsScreenName()
    {
        // Same string is passed as the source to LandingPageActivity in openProgram.
        return "loyaltyAllCards";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_programs_to_register;
    }

    /**
     * Toggles on the current state: anything ticked clears all, otherwise all get ticked. Each
     * branch logs the matching analytics action.
     */
    @OnClick
    public void onSelectClicked()
    {
        if(adapter != null)
        {
            if(adapter.isAnyChecked())
            {
                Analytics.logEvent("loyaltyAllCardsOnBoarding", "unmark");
                adapter.deselectAll();
            }
            else
            {
                Analytics.logEvent("loyaltyAllCardsOnBoarding", "mark");
                adapter.selectAll();
            }
        }
    }

    @OnClick
    public void onRegisterCardClick()
    {
        // Logged-in users go to the intro flow with the ids joined by commas, so ids a and b
        // become "a,b", and a result comes back under REQUEST_CODE_REGISTER. Others open the card
        // registration screen with the id list, and no result is awaited.
        if(userInformationManager.isLoggedIn())
        {
            String programs = TextUtils.join(",", adapter.getCheckedProgramIds());
            startActivityForResult(IntroActivity.Companion.createIntent(this, IntroType.Loyalty, null, programs), REQUEST_CODE_REGISTER);
        }
        else
        {
            startActivity(RegisterCardActivity.createIntent(this, adapter.getCheckedProgramIds(), null));
        }
    }

    /**
     * Hides the list, its header and bottom buttons. The empty-state show-all button appears only
     * when the full list has programs to reveal.
     */
    private void showEmptyState() {
        fullListTop.setVisibility(View.GONE);
        availableProgramsRecyclerView.setVisibility(View.GONE);
        emptyListContainer.setVisibility(View.VISIBLE);
        fullListButtonContainer.setVisibility(View.GONE);

        if(allPrograms.isEmpty()) {
            emptyShowAllBt.setVisibility(View.GONE);
        } else {
            emptyShowAllBt.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reverse of showEmptyState; the empty container's own button is left as is because its
     * container is hidden.
     */
    private void showListState() {
        fullListTop.setVisibility(View.VISIBLE);
        availableProgramsRecyclerView.setVisibility(View.VISIBLE);
        emptyListContainer.setVisibility(View.GONE);
        fullListButtonContainer.setVisibility(View.VISIBLE);
    }
}
