/*
 * Shows saved, viewed and archived discounts in one RecyclerView split into headed sections by a
 * SectionedAdapter wrapping a DiscountsAdapter. On every onResume the three lists are fetched in
 * parallel on the io scheduler, zipped, copied into the per-section fields, and rebuildList then
 * concatenates them into items and computes each section's start offset. A DiscountSavedEvent from
 * the rx bus updates a shown discount's saved flag and the saved list in place and rebuilds.
 * Signed-out users see only the saved section.
 */
package pl.ixvenia.feature.discount.ui.screen.saveddiscounts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import o.DiscountItemClickListener;
import o.DiscountSavedEvent;
import common.HomeSection;
import o.ScreenTracker;
import o.SectionedAdapter;
import o.SessionUtils;
import o.ViewUtils;

import pl.ixvenia.core.platform.ui.screen.base.BaseSearchBarActivity;
import pl.ixvenia.core.platform.view.adapters.DiscountsAdapter;
import pl.ixvenia.datasource.model.response.Discount;
import pl.ixvenia.datasource.model.response.output.DiscountListOutput;
import pl.ixvenia.prd.R;

public class SavedDiscountsActivity extends BaseSearchBarActivity {

    @BindView(R.id.main_rv)
    RecyclerView mainListRv;

    @BindView(R.id.progress_bar)
    View progressBar;

    private SectionedAdapter sectionedAdapter;

    /**
     * The same list object is handed to the DiscountsAdapter, and rebuildList clears and refills
     * it, so it always holds saved, then viewed, then archived discounts.
     */
    private List<Discount> items = new ArrayList<>();

    /**
     * Each per-section list is replaced only by a successful response, so a failed fetch keeps the
     * previous contents.
     */
    private List<Discount> savedDiscounts = new ArrayList<>();
    private List<Discount> viewedDiscounts = new ArrayList<>();
    private List<Discount> archivedDiscounts = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Events are delivered on the main thread, so the lists are only changed there; the
        // subscription is held in the inherited disposables.
        disposables.add(rxBus.observe(DiscountSavedEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleDiscountSaved));

        // The list's parent in the layout must be a RelativeLayout for this cast; its height is
        // fixed to the content height.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mainListRv.getLayoutParams();
        layoutParams.height = ViewUtils.getContentHeight(this);

        DiscountsAdapter adapter = new DiscountsAdapter(this, "savedDiscounts");
        adapter.setItems(items);
        adapter.setDetailsEventName("savedOffrs_seeOffrDtails");
        adapter.setItemClickListener(new DiscountItemClickListener(this));

        // The section headers use saved_discounts_item_section, filling section_text with the
        // title and section_description with the optional empty-list text.
        sectionedAdapter = new SectionedAdapter(this, R.layout.saved_discounts_item_section, R.id.section_text, R.id.section_description, mainListRv, adapter);

        mainListRv.setAdapter(sectionedAdapter);
        mainListRv.setLayoutManager(new LinearLayoutManager(this));
        mainListRv.setNestedScrollingEnabled(true);
        mainListRv.setHasFixedSize(true);

        selectTab(HomeSection.DISCOVER);
    }

    private void handleDiscountSaved(Object object) throws Exception {
        // Events are ignored for signed-out users, and also when items is null.
        if (items == null || !SessionUtils.isLoggedIn(this)) {
            return;
        }
        DiscountSavedEvent event = (DiscountSavedEvent) object;
        // Searches the combined list for the first discount with the event's id; a discount that
        // is not shown is ignored.
        for (int i = 0; i < items.size(); i++) {
            Discount discount = items.get(i);
            if (discount.getId().equals(event.getDiscountId())) {
                discount.setSaved(event.isSaved());
                if (discount.isSaved()) {
                    savedDiscounts.add(discount);
                } else {
                    // remove drops the first element equal to this discount; add appends it, so it
                    // shows last in the saved section.
                    savedDiscounts.remove(discount);
                }
                rebuildList();
                break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ScreenTracker.onResume();

        // Runs on every resume, so returning to the screen always reloads all three lists.
        loadDiscounts();
    }

    private void loadDiscounts() {
        showLoading();

        // firstOrError takes only the first emission of each repository stream and fails if it
        // completes without one.
        Single<DiscountListOutput> savedSingle = Single.wrap(discountRepository.getSavedDiscounts("").firstOrError())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        Single<DiscountListOutput> viewedSingle = Single.wrap(discountRepository.getViewedDiscounts().firstOrError())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        Single<DiscountListOutput> archivedSingle = Single.wrap(discountRepository.getArchivedDiscounts().firstOrError())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        // zip emits only after all three succeed; if any fails, logError runs and none of the
        // lists change.
        disposables.add(Single.zip(savedSingle, viewedSingle, archivedSingle, this::combineOutputs)
                .subscribe(this::handleOutputs, SavedDiscountsActivity::logError));
    }

    private DiscountOutputs combineOutputs(DiscountListOutput savedOp, DiscountListOutput viewedOp, DiscountListOutput archivedOp) throws Exception {
        return new DiscountOutputs(savedOp, viewedOp, archivedOp);
    }

    private void handleOutputs(DiscountOutputs outputs) throws Exception {
        // Each section is replaced independently, then the list is rebuilt even if every output
        // failed.
        if (outputs != null) {
            if (outputs.saved != null && outputs.saved.isSuccessful()) {
                savedDiscounts.clear();
                if (outputs.saved.getData() != null) {
                    savedDiscounts.addAll(outputs.saved.getData());
                }
            }
            if (outputs.viewed != null && outputs.viewed.isSuccessful()) {
                viewedDiscounts.clear();
                if (outputs.viewed.getData() != null) {
                    viewedDiscounts.addAll(outputs.viewed.getData());
                }
            }
            if (outputs.archived != null && outputs.archived.isSuccessful()) {
                archivedDiscounts.clear();
                if (outputs.archived.getData() != null) {
                    archivedDiscounts.addAll(outputs.archived.getData());
                }
            }
            rebuildList();
        }
    }

    private static void logError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }

    // Sections start at the offset of their first item in the combined list.
    private void rebuildList() {
        resetSections();
        List<SectionedAdapter.Section> sections = new ArrayList<>();
        // This local refers to the same adapter as the field of the same name.
        SectionedAdapter sectionedAdapter = (SectionedAdapter) mainListRv.getAdapter();

        items.clear();

        DiscountsAdapter adapter = (DiscountsAdapter) sectionedAdapter.getWrappedAdapter();
        if (savedDiscounts.isEmpty()) {
            sections.add(new SectionedAdapter.Section(0, getString(R.string.saved_discounts), getString(R.string.no_saved_discounts)));
        } else {
            items.addAll(savedDiscounts);
            sections.add(new SectionedAdapter.Section(0, getString(R.string.saved_discounts), null));
        }
        // Example: with 2 saved, 3 viewed and 1 archived discounts the sections start at 0, 2 and
        // 5 and items holds 6; an empty section adds no items but still gets a header with its
        // empty-text description at the running offset.
        if (SessionUtils.isLoggedIn(this)) {
            if (viewedDiscounts.isEmpty()) {
                sections.add(new SectionedAdapter.Section(savedDiscounts.size(), getString(R.string.viewed_discounts), getString(R.string.no_viewed_discounts)));
            } else {
                items.addAll(viewedDiscounts);
                sections.add(new SectionedAdapter.Section(savedDiscounts.size(), getString(R.string.viewed_discounts), null));
            }
            if (archivedDiscounts.isEmpty()) {
                sections.add(new SectionedAdapter.Section(savedDiscounts.size() + viewedDiscounts.size(), getString(R.string.archived_discounts), getString(R.string.no_archived_discounts)));
            } else {
                items.addAll(archivedDiscounts);
                sections.add(new SectionedAdapter.Section(savedDiscounts.size() + viewedDiscounts.size(), getString(R.string.archived_discounts), null));
            }
            // Passes the archived section's start and the last index, e.g. (5, 5) for 2, 3 and 1
            // items; with no archived items the start is items.size(), as in (2, 1) for 2, 0 and
            // 0.
            adapter.setSectionBounds(savedDiscounts.size() + viewedDiscounts.size(), items.size() - 1);
            adapter.setSectionsVisible(this, true);
        } else {
            adapter.setSectionsVisible(this, false);
        }

        // Sections and items are both set before one full refresh of the wrapping adapter.
        sectionedAdapter.setSections(sections);
        adapter.setItems(items);
        sectionedAdapter.notifyDataSetChanged();
    }

    @Override
    public View onCreateContentView() {
        // Inflated against the inherited container without attaching it to that container.
        return LayoutInflater.from(this).inflate(R.layout.activity_saved_discounts, container, false);
    }

    @Override
    public void onDestroy() {
        // The adapter is null if onCreate did not reach its creation; it is released before the
        // base class tears down.
        if (sectionedAdapter != null) {
            sectionedAdapter.release();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        ScreenTracker.onBackPressed();
        super.onBackPressed();
    }

    /**
     * Carries the three zipped outputs from combineOutputs to handleOutputs; any field may be
     * null, and handleOutputs checks each one.
     */
    public class DiscountOutputs {
        DiscountListOutput saved;
        DiscountListOutput viewed;
        DiscountListOutput archived;

        private DiscountOutputs(DiscountListOutput saved, DiscountListOutput viewed, DiscountListOutput archived) {
            this.saved = saved;
            this.viewed = viewed;
            this.archived = archived;
        }
    }
}
