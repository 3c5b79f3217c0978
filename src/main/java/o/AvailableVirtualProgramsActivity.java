/*
 * Shows the virtual loyalty programs a user can add as cards, with a search box, and sends each
 * choice on to the barcode scanner or, first, to an intro screen. onCreate builds the navigator
 * before the list renderers that receive it, wires search and the view model observer, then
 * requests the program list. Each SUCCESS state stores the output and rebuilds the rows. Text
 * changes rebuild them through the same path. A completed intro replaces the current task with a
 * new activity stack for the chosen card type.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import pl.ixvenia.core.platform.interactor.UserInformationManager;
import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.core.IntroType;
import pl.ixvenia.datasource.model.response.cardvirtualization.AvailableVirtualProgramsOutput;
import pl.ixvenia.datasource.model.response.cardvirtualization.PredefinedVirtualProgramModel;
import pl.ixvenia.datasource.model.response.cardvirtualization.VirtualProgramsGroup;
import pl.ixvenia.datasource.model.response.loyaltycard.enums.CardType;
import pl.ixvenia.feature.cashback.ui.view.renderer.SectionRenderer;

public final class AvailableVirtualProgramsActivity extends BaseActivity {

    /**
     * Built through the marker constructor with null; its createIntent is the way to start this
     * screen.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Stays null until the first SUCCESS state; buildItems treats null as having no groups, and an
     * ERROR state leaves the last output in place.
     */
    private AvailableVirtualProgramsOutput output;

    /**
     * Assigned in initNavigator and handed to the program and action renderers, so it must be set
     * before setupRecyclerView runs or they receive null.
     */
    private ProgramNavigator navigator;

    private final RendererAdapter adapter = new RendererAdapter();
    /**
     * An empty query selects the grouped list and any other value the flat search list;
     * onSearchTextChanged turns null text into "" so this is never null.
     */
    private String searchQuery = "";
    /**
     * The view model is resolved on the first getViewModel call, under synchronized lazy mode,
     * with this activity as owner and no qualifier or parameters.
     */
    private final LazyValue viewModelLazy = LazyValues.create(LazyMode.SYNCHRONIZED,
            new AvailableVirtualProgramsViewModelInitializer(this, null, null));

    /**
     * Static accessor that lets the anonymous navigator reach the inherited userInformationManager
     * field.
     */
    public static final UserInformationManager userInformationManagerOf(AvailableVirtualProgramsActivity availableVirtualProgramsActivity) {
        return availableVirtualProgramsActivity.userInformationManager;
    }

    private final AvailableVirtualProgramsViewModel getViewModel() {
        return (AvailableVirtualProgramsViewModel) viewModelLazy.getValue();
    }

    // Both request codes come back from the intro screen started by the navigator.
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Any result other than Activity.RESULT_OK (-1), such as leaving the intro early, does
        // nothing and keeps the user on this list.
        if (resultCode != -1) {
            return;
        }
        // 6421 is sent only by openCustomProgram and 6422 only by openPredefinedProgram, each when
        // the intro screen is shown first.
        if (requestCode != 6421) {
            if (requestCode == 6422) {
                // Id and name are read from the result intent under the same keys
                // openPredefinedProgram put on the intro intent; both are null when no intent
                // comes back.
                String programId = intent == null ? null : intent.getStringExtra("program_id");
                String programName = intent == null ? null : intent.getStringExtra("program_name");
                // finishAffinity closes this activity and those below it with the same affinity
                // before the new stack starts, so Back does not return to this list.
                finishAffinity();
                TaskStackFactory.INSTANCE.buildPredefinedVirtual(this, programId, programName,
                        userInformationManager.hasLoyaltyProgram(programId)).startActivities();
            }
        } else {
            finishAffinity();
            TaskStackFactory.INSTANCE.buildCustomVirtual(this).startActivities();
        }
    }

    private final void initNavigator() {
        this.navigator = new ProgramNavigator() {
            @Override
            public void openCustomProgram() {
                // When the intro must be shown, the scanner is not opened here; the flow continues
                // in onActivityResult with code 6421.
                if (AvailableVirtualProgramsActivity.userInformationManagerOf(AvailableVirtualProgramsActivity.this).shouldShowIntro()) {
                    AvailableVirtualProgramsActivity.this.startActivityForResult(IntroActivity.Companion.createIntent(AvailableVirtualProgramsActivity.this, IntroType.VirtualCard, null, null), 6421);
                    return;
                }
                AvailableVirtualProgramsActivity availableVirtualProgramsActivity = AvailableVirtualProgramsActivity.this;
                // Without the intro the custom card goes straight to the scanner with no program
                // id or name.
                availableVirtualProgramsActivity.startActivity(BarcodeScannerActivity.Companion.createIntentDefault(BarcodeScannerActivity.Companion, availableVirtualProgramsActivity, CardType.CustomVirtual, null, null, 12, null));
            }

            @Override
            public void openPredefinedProgram(String programId, String programName) {
                if (AvailableVirtualProgramsActivity.userInformationManagerOf(AvailableVirtualProgramsActivity.this).shouldShowIntro()) {
                    Intent introIntent = IntroActivity.Companion.createIntent(AvailableVirtualProgramsActivity.this, IntroType.VirtualCard, null, null);
                    // Id and name travel with the intro intent so onActivityResult can rebuild the
                    // predefined-card stack after the intro.
                    introIntent.putExtra("program_id", programId);
                    introIntent.putExtra("program_name", programName);
                    AvailableVirtualProgramsActivity.this.startActivityForResult(introIntent, 6422);
                    return;
                }
                AvailableVirtualProgramsActivity availableVirtualProgramsActivity = AvailableVirtualProgramsActivity.this;
                availableVirtualProgramsActivity.startActivity(BarcodeScannerActivity.Companion.createIntent(availableVirtualProgramsActivity, CardType.PredefinedVirtual, programId, programName));
            }
        };
    }

    private final void setupRecyclerView() {
        // Each binding serves one item class, so buildItems may only emit
        // PredefinedVirtualProgramModel, SectionModel and ActionItem.
        this.adapter.addRenderer(new PredefinedVirtualProgramDelegate(PredefinedVirtualProgramModel.class, this.navigator));
        this.adapter.addRenderer(new SectionRenderer(SectionModel.class));
        this.adapter.addRenderer(new ActionItemBinding(ActionItem.class, this.navigator));
        ((SearchableRecyclerView) findViewById(R.id.programs_list)).setLayoutManager(new LinearLayoutManager(this));
        ((SearchableRecyclerView) findViewById(R.id.programs_list)).setAdapter(this.adapter);
    }

    /**
     * Each text change rebuilds the list, and Enter only closes the keyboard.
     */
    private final void setupSearch() {
        int i = R.id.search_view;
        ((pl.ixvenia.feature.search.ui.view.SearchView) findViewById(i))
                .setOnTextChangeListener(str -> onSearchTextChanged(this, str));
        ((pl.ixvenia.feature.search.ui.view.SearchView) findViewById(i))
                .setOnKeyListener((view, keyCode, keyEvent) -> onSearchKey(this, view, keyCode, keyEvent));
    }

    /**
     * Null text counts as an empty query, which switches the list back to grouped mode.
     */
    private static void onSearchTextChanged(AvailableVirtualProgramsActivity activity, String str) {
        if (str == null) {
            str = "";
        }
        activity.searchQuery = str;
        activity.updateList();
    }

    private static boolean onSearchKey(AvailableVirtualProgramsActivity activity, View view, int i, KeyEvent keyEvent) {
        // Only the Enter key (66) released (action 1) is consumed; other keys, and the press of
        // Enter, return false so the search view handles them as usual.
        if (i != 66 || keyEvent.getAction() != 1) {
            return false;
        }
        activity.hideKeyboard();
        return true;
    }

    private final void observeViewModel() {
        getViewModel().getState().observe(this, responseWrapper -> onStateChanged(this, responseWrapper));
    }

    /**
     * LOADING shows the progress view, SUCCESS stores the data and rebuilds the list before hiding
     * it, and ERROR shows the error with a retry action.
     */
    private static void onStateChanged(AvailableVirtualProgramsActivity activity, ResponseWrapper responseWrapper) {
        ResponseWrapper.Status status = responseWrapper.getStatus();
        switch (status) {
            case LOADING:
                LoadingView.DefaultImpls.showLoading$default(activity, false, 1, null);
                break;
            case SUCCESS:
                // Output is replaced before updateList, because buildItems reads it; a null
                // payload leaves only the other-cards header and the action row.
                activity.output = (AvailableVirtualProgramsOutput) responseWrapper.getData();
                activity.updateList();
                LoadingView.DefaultImpls.hideLoading$default(activity, false, 1, null);
                break;
            case ERROR:
                // Retry sends the same list request again, and its new states come back through
                // this observer.
                activity.showError(responseWrapper.getThrowable(), view -> onRetryClicked(activity, view));
                break;
            default:
                break;
        }
    }

    private static void onRetryClicked(AvailableVirtualProgramsActivity activity, View view) {
        // Reference to the view model's program list request.
        final class LoadProgramsAction extends FunctionReferenceBase implements NoArgFunction {
            @Override
            public Object invoke() {
                loadPrograms();
                return UnitValue.INSTANCE;
            }

            public final void loadPrograms() {
                ((AvailableVirtualProgramsViewModel) receiver).getAvailableVirtualProgramList();
            }

            LoadProgramsAction(Object viewModel) {
                super(0, viewModel, AvailableVirtualProgramsViewModel.class, "getAvailableVirtualProgramList", "getAvailableVirtualProgramList()V", 0);
            }
        }
        // Invoking the reference calls getAvailableVirtualProgramList on the current view model.
        new LoadProgramsAction(activity.getViewModel()).invoke();
    }

    /**
     * Search state follows whether a query is present, and the list is scrolled to the first row
     * before new items are set.
     */
    private final void updateList() {
        if (this.searchQuery.length() > 0) {
            ((SearchableRecyclerView) findViewById(R.id.programs_list)).setSearchState(true);
        } else {
            ((SearchableRecyclerView) findViewById(R.id.programs_list)).setSearchState(false);
        }
        ((SearchableRecyclerView) findViewById(R.id.programs_list)).scrollToPosition(0);
        this.adapter.setItems(buildItems());
    }

    /**
     * Example: groups A [p1, p2] and B [p2, p3]. With no query the rows are header A, p1, p2,
     * header B, p2, p3, other header, action. With a query matching all of them: p1, p2, p3,
     * action.
     */
    private final ArrayList<ListItem> buildItems() {
        ArrayList arrayList = new ArrayList<>();
        if (this.searchQuery.length() > 0) {
            // While searching, programs of all groups are listed without headers and without duplicates.
            AvailableVirtualProgramsOutput availableVirtualProgramsOutput = this.output;
            List flatMap = null;
            if (availableVirtualProgramsOutput != null) {
                List<VirtualProgramsGroup> programGroups = availableVirtualProgramsOutput.getProgramGroups();
                if (programGroups != null) {
                    flatMap = new ArrayList<>();
                    for (VirtualProgramsGroup virtualProgramsGroup : programGroups) {
                        List programs = virtualProgramsGroup.getPrograms();
                        if (programs == null) {
                            programs = CollectionUtils.emptyList();
                        }
                        CollectionUtils.addAll(flatMap, programs);
                    }
                }
            }
            if (flatMap == null) {
                flatMap = CollectionUtils.emptyList();
            }
            // NameFilter is applied only when there is something to filter; an empty list is
            // passed on as it is.
            List filter = !flatMap.isEmpty() ? NameFilter.filter(flatMap, this.searchQuery) : flatMap;
            HashSet hashSet = new HashSet();
            ArrayList arrayList2 = new ArrayList();
            for (Object obj : filter) {
                // HashSet.add returns false for an id already seen, so only the first program with
                // each id is kept, in list order.
                if (hashSet.add(((PredefinedVirtualProgramModel) obj).getProgramId())) {
                    arrayList2.add(obj);
                }
            }
            arrayList.addAll(arrayList2);
        } else {
            AvailableVirtualProgramsOutput availableVirtualProgramsOutput2 = this.output;
            List<VirtualProgramsGroup> programGroups = availableVirtualProgramsOutput2 == null ? null : availableVirtualProgramsOutput2.getProgramGroups();
            if (programGroups != null) {
                for (VirtualProgramsGroup virtualProgramsGroup : programGroups) {
                    List programs = virtualProgramsGroup.getPrograms();
                    // Groups with null or empty program lists get no header, so no header ever
                    // stands alone.
                    if (!(programs == null || programs.isEmpty())) {
                        arrayList.add(new SectionModel(virtualProgramsGroup.getGroupingKey()));
                        arrayList.addAll(programs);
                    }
                }
            }
            // Added in grouped mode even when no output has arrived, ahead of the action row.
            arrayList.add(new SectionModel(getString(pl.ixvenia.prd.R.string.plastic_cards_other_section)));
        }
        // The action row ends the list in both modes, so even an empty search result has one row.
        arrayList.add(new ActionItem());
        return arrayList;
    }

    @Override
    public ToolbarConfiguration getConfiguration() {
        return BaseActivity.simpleConfiguration$default(this, pl.ixvenia.prd.R.string.add_card, null, 2, null);
    }

    @Override
    protected int getLayoutId() {
        return pl.ixvenia.prd.R.layout.activity_available_virtual_programs_list;
    }

    /**
     * Empty and no-results views are set on the list before the adapter, and the observer is
     * registered before the list request is made.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initNavigator();
        Config.instance.getSmallIconId();
        ((SearchableRecyclerView) findViewById(R.id.programs_list)).setEmptyView(findViewById(R.id.empty_view));
        ((SearchableRecyclerView) findViewById(R.id.programs_list)).setNoSearchResultsView(findViewById(R.id.no_search_results_view));
        setupRecyclerView();
        setupSearch();
        observeViewModel();
        getViewModel().getAvailableVirtualProgramList();
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Marker constructor used only for the static field, with a null argument.
         */
        public Companion(ConstructorMarker constructorMarker) {
            this();
        }

        public final Intent createIntent(Context context) {
            return new Intent(context, AvailableVirtualProgramsActivity.class);
        }
    }

    /**
     * Implemented in initNavigator and given to the program and action renderers, which call it
     * when a row is chosen.
     */
    public interface ProgramNavigator {
        void openCustomProgram();

        void openPredefinedProgram(String programId, String programName);
    }

    /**
     * Fixed action row at the end of the list; it has no fields, so any two instances are one item
     * to the diffing code.
     */
    public static final class ActionItem implements ListItem, Diffable {
        @Override
        public ListItem itemCopy() {
            return copy();
        }

        public ActionItem copy() {
            return new ActionItem();
        }

        @Override
        public boolean isItemTheSameAs(Object obj) {
            if (this == obj) {
                return true;
            }
            Class otherClass = obj == null ? null : obj.getClass();
            // The class is compared rather than instanceof, so only an ActionItem matches, and
            // null never does.
            if (!ActionItem.class.equals(otherClass)) {
                return false;
            }
            return true;
        }

        @Override
        public boolean isContentTheSameAs(Object obj) {
            // With no fields, equal content reduces to being the same kind of item.
            return isItemTheSameAs(obj);
        }
    }
}
