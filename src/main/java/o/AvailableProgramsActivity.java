/*
 * Lists available loyalty and foodcourt programs and lets the user tick several and register them
 * in one step. The view model loads and filters the list, and its results reach handleResource,
 * which passes them to showPrograms and then to the composite adapter. Item callbacks write each
 * selection into the view model and then call updateCreateButton, which reads the selected ids
 * back to show or hide the create button. Child screens are opened with request codes 22, 44 and
 * 6373, and onActivityResult turns each successful return into a view-model update or the next
 * flow.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import pl.ixvenia.datasource.model.core.IntroType;
import pl.ixvenia.datasource.model.response.AvailableLoyaltyAndFoodcourtProgram;
import pl.ixvenia.feature.loyaltycard.screen.landingpage.LandingPageActivity;
import pl.ixvenia.feature.loyaltycard.screen.registration.available.StampsBenefitsActivity;
import pl.ixvenia.feature.loyaltycard.screen.registration.register.RegisterCardActivity;
import pl.ixvenia.feature.search.ui.view.SearchView;

public final class AvailableProgramsActivity extends ToolbarActivity {
    public static final Companion Companion = new Companion(null);
    private final CompositeAdapter adapter;
    private final RecyclerView.ItemDecoration overlapDecoration;
    /**
     * Built in the constructor from AvailableProgramsActivity$viewModel$1 with synchronized
     * thread-safety mode, and read only through getViewModel.
     */
    private final Lazy viewModel$delegate;

    public AvailableProgramsActivity() {
        this.viewModel$delegate = getCenterY.onMessageChannelReady(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new AvailableProgramsActivity$viewModel$1(this, null, null));
        CompositeAdapter compositeAdapter = new CompositeAdapter();
        // Card taps open one of two screens. Loyalty-type programs open the landing page and
        // foodcourt programs open the stamps benefits screen. Both use request code 22, so a
        // RESULT_OK return lets onActivityResult mark the program as selected.
        ProgramDelegate.ClickListener clickListener = new ProgramDelegate.ClickListener() {
            @Override
            public void onProgramClicked(AvailableLoyaltyAndFoodcourtProgram program) {
                Intrinsics.checkNotNullParameter(program, "");
                Analytics.AVAILABLE_PROGRAMS.trackProgramClicked(program.getProgramId());
                switch (program.getCardType()) {
                    case Loyalty:
                    case LoyaltyAndFoodcourt:
                        AvailableProgramsActivity availableProgramsActivity = AvailableProgramsActivity.this;
                        availableProgramsActivity.startActivityForResult(LandingPageActivity.createIntent(availableProgramsActivity, program.getProgramId(), "loyaltyAllCards"), 22);
                        return;
                    case Foodcourt:
                        // A foodcourt program with an empty redirect URL does nothing when tapped,
                        // although the tap has already been tracked above.
                        boolean hasRedirectUrl = true;
                        if (program.getRedirectUrl().length() <= 0) {
                            hasRedirectUrl = false;
                        }
                        if (hasRedirectUrl) {
                            AvailableProgramsActivity availableProgramsActivity2 = AvailableProgramsActivity.this;
                            availableProgramsActivity2.startActivityForResult(StampsBenefitsActivity.createIntent(availableProgramsActivity2, program.getRedirectUrl(), program.getProgramId()), 22);
                            return;
                        }
                        return;
                    // Any other card type is tracked but opens nothing.
                    default:
                        return;
                }
            }
        };
        ProgramDelegate.SelectionListener selectionListener = new ProgramDelegate.SelectionListener() {
            @Override
            public void onProgramSelected(AvailableLoyaltyAndFoodcourtProgram program) {
                Intrinsics.checkNotNullParameter(program, "");
                notifySelection(program.getProgramId(), true);
            }

            @Override
            public void onProgramDeselected(AvailableLoyaltyAndFoodcourtProgram program) {
                Intrinsics.checkNotNullParameter(program, "");
                notifySelection(program.getProgramId(), false);
            }

            // Shared by both selection callbacks. setSelected must run before updateCreateButton,
            // because the button reads the selection back from the view model and would otherwise
            // show the old count.
            private final void notifySelection(String id, boolean selected) {
                Analytics.AVAILABLE_PROGRAMS.trackProgramSelected(id, selected);
                AvailableProgramsActivity.getViewModel(AvailableProgramsActivity.this).setSelected(id, selected);
                AvailableProgramsActivity.this.updateCreateButton();
                AvailableProgramsActivity.this.hideKeyboard();
            }
        };
        // Adapters are registered here in a fixed order, and the items arrive later through
        // setItems in showPrograms.
        compositeAdapter.addAdapter(new ProgramDelegate(this, clickListener, selectionListener));
        compositeAdapter.addAdapter(new FooterAdapter());
        compositeAdapter.addAdapter(new SearchAdapter(new SearchAdapter.Listener() {
            @Override
            public void onAddClicked() {
                Analytics.AVAILABLE_PROGRAMS.trackRegisterClicked();
                AvailableProgramsActivity availableProgramsActivity = AvailableProgramsActivity.this;
                // Request code 44. A RESULT_OK return reloads the whole program list rather than
                // selecting anything.
                availableProgramsActivity.startActivityForResult(SearchLauncher.Companion.createIntent$default(SearchLauncher.INSTANCE, availableProgramsActivity, false, 2, null), 44);
            }

            @Override
            public void onSearchSelected(String id) {
                Intrinsics.checkNotNullParameter(id, "");
                // Search entries go through setSearchSelected rather than setSelected, and unlike
                // program cards they do not refresh the create button here.
                AvailableProgramsActivity.getViewModel(AvailableProgramsActivity.this).setSearchSelected(id, true);
            }

            @Override
            public void onSearchDeselected(String id) {
                Intrinsics.checkNotNullParameter(id, "");
                AvailableProgramsActivity.getViewModel(AvailableProgramsActivity.this).setSearchSelected(id, false);
            }
        }));
        compositeAdapter.addAdapter(new TitleAdapter());
        compositeAdapter.addAdapter(new EmptyAdapter());
        compositeAdapter.addAdapter(new ClassAdapter(SectionHeader.class));
        ItemSpacing itemSpacing = ItemSpacing.Companion;
        this.adapter = compositeAdapter;
        this.overlapDecoration = new RecyclerView.ItemDecoration() {
            // Cached pixel offset where 0 means not computed yet, so a computed result of exactly
            // 0 is recalculated on every call.
            private int overlapOffset;

            @Override
            public void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
                Intrinsics.checkNotNullParameter(rect, "");
                Intrinsics.checkNotNullParameter(view, "");
                Intrinsics.checkNotNullParameter(parent, "");
                Intrinsics.checkNotNullParameter(state, "");
                if (overlapOffset == 0) {
                    overlapOffset = computeOverlapOffset();
                }
                RecyclerView.ViewHolder containingViewHolder = parent.findContainingViewHolder(view);
                ProgramDelegate.SelectableHolder selectableHolder = containingViewHolder instanceof ProgramDelegate.SelectableHolder ? (ProgramDelegate.SelectableHolder) containingViewHolder : null;
                // Selectable program cards get the negative top offset, which pulls each card up
                // over the item before it.
                if (selectableHolder != null && selectableHolder.isSelectable()) {
                    rect.set(0, overlapOffset, 0, 0);
                    return;
                }
                SearchAdapter.SearchHolder searchHolder = containingViewHolder instanceof SearchAdapter.SearchHolder ? (SearchAdapter.SearchHolder) containingViewHolder : null;
                if (searchHolder != null && searchHolder.isSelectable()) {
                    // Selectable search rows add two positive margins to the same negative offset.
                    // For example, -327 + 8 + 12 gives a top offset of -307 px.
                    rect.set(0, overlapOffset + AvailableProgramsActivity.this.getResources().getDimensionPixelSize(pl.ixvenia.prd.R.dimen.small_margin) + AvailableProgramsActivity.this.getResources().getDimensionPixelSize(pl.ixvenia.prd.R.dimen.available_card_section_apply_top_additional_margin), 0, 0);
                } else {
                    // Every other holder gets no offset, including program cards that are not
                    // selectable.
                    rect.set(0, 0, 0, 0);
                }
            }

            // Negative top offset that makes a card overlap the one above it.
            private final int computeOverlapOffset() {
                TypedValue typedValue = new TypedValue();
                AvailableProgramsActivity.this.getResources().getValue(pl.ixvenia.prd.R.dimen.available_card_ratio, typedValue, true);
                float f = typedValue.getFloat();
                AvailableProgramsActivity.this.getResources().getValue(pl.ixvenia.prd.R.dimen.available_card_overlapped_ratio, typedValue, true);
                float f2 = typedValue.getFloat();
                int dimensionPixelSize = AvailableProgramsActivity.this.getResources().getDimensionPixelSize(pl.ixvenia.prd.R.dimen.half_margin);
                // Takes the screen width minus two half margins, divides it by
                // available_card_ratio and multiplies by available_card_overlapped_ratio. For
                // example, 1080 px, a 16 px half margin, 1.6 and 0.5 give (1048 / 1.6) * 0.5 =
                // 327.5. The cast truncates this to 327, which is returned as -327.
                return -((int) ((((float) (ScreenUtils.getScreenWidth(AvailableProgramsActivity.this) - (dimensionPixelSize * 2))) / f) * f2));
            }
        };
    }

    /**
     * Static route that lets the anonymous listeners reach the private getter.
     */
    public static final AvailableProgramsViewModel getViewModel(AvailableProgramsActivity availableProgramsActivity) {
        return availableProgramsActivity.getViewModel();
    }

    @Override
    public boolean usesAnimation() {
        return true;
    }

    @Override
    public boolean usesToolbar() {
        return true;
    }

    private final AvailableProgramsViewModel getViewModel() {
        // The first call creates the view model through the lazy delegate, and later calls return
        // the same instance.
        return (AvailableProgramsViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(pl.ixvenia.prd.R.layout.activity_available_programs);
        setToolbarTitle(getString(pl.ixvenia.prd.R.string.available_programs_title));
        setupToolbar();
        AvailableProgramsActivity activity = this;
        ((TextView) findViewById(R.id.createCardsButton)).setOnClickListener(view -> onCreateCardClicked(activity, view));
        setupRecyclerView();
        setupSearch();
        // Any ProgramsUpdatedEvent, whatever its content, closes this screen. Because observeOn
        // switches to the main-thread scheduler, finish runs there.
        DisposableHolder.add(AppEventBus.observe(ProgramsUpdatedEvent.class).subscribeOn(BackgroundScheduler.get()).observeOn(MainThreadScheduler.get()).subscribe(event -> onEventReceived(activity, (Object) event)));
        // The results observer is attached before loadPrograms is called.
        getViewModel().getResults().observe(this, resource -> handleResource(activity, resource));
        getViewModel().loadPrograms();
    }

    private static void onCreateCardClicked(AvailableProgramsActivity activity, View view) {
        activity.registerSelectedCards();
    }

    private static void onEventReceived(AvailableProgramsActivity activity, Object event) {
        activity.finish();
    }

    private static void handleResource(AvailableProgramsActivity activity, Resource resource) {
        switch (resource.getStatus().getStatus()) {
            case LOADING:
                activity.showLoading();
                return;
            case SUCCESS: {
                List<ProgramItem> data = (List) resource.getStatus().getData();
                // A null list is replaced by setTransformPivotTarget.extraCallback() before
                // display, and the scroll-to-top flag travels with the resource.
                activity.showPrograms(data == null ? setTransformPivotTarget.extraCallback() : data, resource.getScrollToTop());
                activity.hideLoading();
                return;
            }
            case ERROR:
                // Retry simply calls loadPrograms again, and its results come back through this
                // same handler.
                activity.showError(resource.getStatus().getThrowable(), view -> onRetryClicked(activity, view));
                return;
            default:
                return;
        }
    }

    private static void onRetryClicked(AvailableProgramsActivity activity, View view) {
        activity.getViewModel().loadPrograms();
    }

    private final void setupRecyclerView() {
        ((RecyclerView) findViewById(R.id.programsList)).addItemDecoration(this.overlapDecoration);
        ((RecyclerView) findViewById(R.id.programsList)).setAdapter(this.adapter);
        RecyclerView.ItemAnimator itemAnimator = ((RecyclerView) findViewById(R.id.programsList)).getItemAnimator();
        SimpleItemAnimator defaultItemAnimator;
        // Change animations are turned off only when the animator is a DefaultItemAnimator, so a
        // rebound item does not cross-fade on a selection change. Any other animator is left as it
        // is.
        if (itemAnimator instanceof DefaultItemAnimator) {
            defaultItemAnimator = (DefaultItemAnimator) itemAnimator;
        } else {
            defaultItemAnimator = null;
        }
        if (defaultItemAnimator != null) {
            defaultItemAnimator.setSupportsChangeAnimations(false);
        }
    }

    private final void showPrograms(List<? extends ProgramItem> list, boolean scrollToTop) {
        // An empty list shows the empty view with the empty-search message and hides the list. The
        // adapter keeps its previous items and the create button is not refreshed.
        if (list.isEmpty()) {
            findViewById(R.id.emptyView).setVisibility(0);
            ((TextView) findViewById(R.id.emptyView).findViewById(R.id.emptyMessage)).setText(pl.ixvenia.prd.R.string.available_programs_empty_search);
            ((RecyclerView) findViewById(R.id.programsList)).setVisibility(8);
        } else {
            findViewById(R.id.emptyView).setVisibility(8);
            ((RecyclerView) findViewById(R.id.programsList)).setVisibility(0);
            updateCreateButton();
            this.adapter.setItems(list);
        }
        // The scroll to the top applies in both branches, even when the list has just been hidden.
        if (scrollToTop) {
            ((RecyclerView) findViewById(R.id.programsList)).scrollToPosition(0);
        }
    }

    private final void setupSearch() {
        AvailableProgramsActivity activity = this;
        ((SearchView) findViewById(R.id.searchView)).setOnTextChangeListener(query -> onSearchChanged(activity, query));
    }

    private static void onSearchChanged(AvailableProgramsActivity activity, String query) {
        AvailableProgramsViewModel viewModel = activity.getViewModel();
        // Throws if the search view reports a null query.
        Intrinsics.checkNotNullExpressionValue(query, "");
        viewModel.search(query);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ((RecyclerView) findViewById(R.id.programsList)).removeItemDecoration(this.overlapDecoration);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK. For code 22, data must be non-null or checkNotNull throws, and
        // a missing program id extra reaches setSelected as an empty string.
        if (requestCode == 22 && resultCode == -1) {
            Intrinsics.checkNotNull(data);
            String stringExtra = data.getStringExtra("landing_page_extra_program_id");
            if (stringExtra == null) {
                stringExtra = "";
            }
            getViewModel().setSelected(stringExtra, true);
            updateCreateButton();
        } else if (requestCode == 44 && resultCode == -1) {
            getViewModel().loadPrograms();
        } else if (requestCode == 6373 && resultCode == -1) {
            finishAffinity();
            FlowLauncher.create$default(FlowLauncher.DEFAULT, this, null, null, null, "loyaltyCardRegister", getSelectedProgramIds(), this.session, 14, null).startActivities();
        }
    }

    private final void registerSelectedCards() {
        // When loyalty is available, the intro flow runs first and receives the ids as one
        // comma-separated string. Otherwise the register screen opens directly with the id list,
        // and no result is awaited.
        if (this.session.isLoyaltyAvailable()) {
            startActivityForResult(IntroFlow.Companion.createIntent(this, IntroType.Loyalty, null, TextUtils.join(",", getSelectedProgramIds())), 6373);
        } else {
            startActivity(RegisterCardActivity.createIntent(this, getSelectedProgramIds(), null));
        }
        // Tracked in both branches.
        Analytics.AVAILABLE_PROGRAMS.trackValidate();
    }

    private final ArrayList<String> getSelectedProgramIds() {
        // Returns a fresh copy on each call, so callers may keep or pass on the list without it
        // following later selection changes.
        return new ArrayList<>(getViewModel().getSelectedIds());
    }

    public final void updateCreateButton() {
        ArrayList<String> selectedProgramIds = getSelectedProgramIds();
        // One selected id shows the singular create_card text and two or more show create_cards.
        // With none, the container is hidden.
        if (selectedProgramIds.size() > 0) {
            ((LinearLayout) findViewById(R.id.createCardsContainer)).setVisibility(0);
            ((TextView) findViewById(R.id.createCardsButton)).setText(getString(selectedProgramIds.size() == 1 ? pl.ixvenia.prd.R.string.create_card : pl.ixvenia.prd.R.string.create_cards));
            return;
        }
        ((LinearLayout) findViewById(R.id.createCardsContainer)).setVisibility(8);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Builds an explicit intent with no extras, because the screen loads its own data in
         * onCreate.
         */
        public final Intent createIntent(Context context) {
            Intrinsics.checkNotNullParameter(context, "");
            return new Intent(context, AvailableProgramsActivity.class);
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }
}
