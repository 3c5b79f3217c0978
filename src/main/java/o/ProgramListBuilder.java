/*
 * Builds the flat row list for the available-programs screen from a search config. The rows are a
 * header, then for each non-null section the section itself, its name-sorted, query-filtered
 * programs when expanded, and an empty-state model or a final footer. While building, it sets
 * margin, expanded, checked and card-cut flags directly on the section and program objects it
 * receives. Afterwards it either clears everything, when every section is empty, or appends a
 * spacer if any program is checked. getPrograms wraps the build in a callable and maps it into a
 * response observable.
 */
package o;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.response.AvailableLoyaltyAndFoodcourtProgram;
import pl.ixvenia.datasource.model.response.AvailableProgramSection;
import pl.ixvenia.datasource.model.response.AvailableProgramsSearchConfig;
import pl.ixvenia.datasource.model.response.SectionType;
import pl.ixvenia.datasource.model.response.WalletProgramEmptyModel;
import pl.ixvenia.datasource.model.response.WalletProgramHeaderModel;

public final class ProgramListBuilder {

    public final ResultObservable<ResponseWrapper<List<ProgramListItem>>> getPrograms(final AvailableProgramsSearchConfig config) {

        // The list is built inside the callable rather than at this call, so the config is read
        // when the single runs.
        ResultSingle itemsSource = ResultSingle.fromCallable(() -> buildItems(config, ProgramListBuilder.this));
        return ResponseMapping.toResponse(itemsSource);
    }

    private static final List<ProgramListItem> buildItems(AvailableProgramsSearchConfig searchConfig, ProgramListBuilder programListBuilder) {

        final List<ProgramListItem> items = new ArrayList<>();

        items.add(new WalletProgramHeaderModel(pl.ixvenia.prd.R.string.available_programs_subtitle));
        Iterable<AvailableProgramSection> allSections = searchConfig.getAvailableProgramSections();

        final List<AvailableProgramSection> sections = new ArrayList<>();

        // Nulls are dropped up front so that index and sections.size() count only real sections,
        // which the last-section checks below depend on.
        for (final AvailableProgramSection section : allSections) {

            if (section != null) {
                sections.add(section);
            }
        }

        int index = 0;
        for (final AvailableProgramSection it : sections) {
            // A top margin is applied only when the row just before is a program card. For
            // example, an expanded section A with two matches makes the next section B get a
            // margin, but a collapsed A leaves A itself as the last row, so B gets none.
            it.setApplyTopMargin(index > 0 && (CollectionUtils.lastOrNull(items) instanceof AvailableLoyaltyAndFoodcourtProgram));
            items.add(it);
            it.setExpanded(programListBuilder.isSectionExpanded(it, searchConfig));
            // Filtering runs even for collapsed sections; its result is used only when the section
            // is expanded.
            List<AvailableLoyaltyAndFoodcourtProgram> sortedProgramItems = programListBuilder.filterAndSort(
                    searchConfig.getFilterQuery(), it.getProgramList());
            if (it.getExpanded() && !sortedProgramItems.isEmpty()) {
                final List<AvailableLoyaltyAndFoodcourtProgram> selectedPrograms = new ArrayList<>();
                for (final AvailableLoyaltyAndFoodcourtProgram program : sortedProgramItems) {
                    // Selected programs are only ever set to checked here; unselected ones keep
                    // whatever flag they already had.
                    if (searchConfig.getSelectedItems().contains(program.getProgramId())) selectedPrograms.add(program);
                }
                Iterator<AvailableLoyaltyAndFoodcourtProgram> selectedIterator = selectedPrograms.iterator();
                while (selectedIterator.hasNext()) {
                    final AvailableLoyaltyAndFoodcourtProgram selected = selectedIterator.next();
                    selected.setChecked(true);
                }
                final Iterator<AvailableLoyaltyAndFoodcourtProgram> programIterator = sortedProgramItems.iterator();
                int programIndex = 0;
                while (programIterator.hasNext()) {
                    final AvailableLoyaltyAndFoodcourtProgram program = programIterator.next();
                    // programIndex can go negative only after int overflow.
                    if (programIndex < 0) CollectionUtils.throwIndexOverflow();
                    // Every card except the first in a section gets a top margin.
                    program.setApplyTopMargin(programIndex != 0);
                    ++programIndex;
                }
                // The bottom cut is applied to the last card of every section except the final
                // one.
                if (index < sections.size() - 1) {
                    final AvailableLoyaltyAndFoodcourtProgram loyaltyAndFoodcourtProgram = CollectionUtils.lastOrNull(sortedProgramItems);
                    if (loyaltyAndFoodcourtProgram != null) loyaltyAndFoodcourtProgram.setCardBottomCut(true);
                }
                items.addAll(sortedProgramItems);
                }

            // An expanded section with no matches gets the empty model instead of cards. The
            // footer is added for the last section only when it did not take that branch, so a
            // last section that is expanded but empty ends the list without a footer.
            if (sortedProgramItems.isEmpty() && it.getExpanded()) {
                items.add(new WalletProgramEmptyModel(it.getSectionType()));
            } else if (index == sections.size() - 1) {
                items.add(new ListFooterModel());
            }
            index++;
        }

        final List<ProgramListItem> emptyStateSections =  new ArrayList<>();

        for (final ProgramListItem item : items) {
            if ((item instanceof WalletProgramEmptyModel)){
                emptyStateSections.add(item);
            }
        }

        // Every section is empty: show nothing at all.
        if (emptyStateSections.size() == sections.size()) {
            // With zero non-null sections both counts are 0, so the header is removed too and the
            // result is empty.
            items.clear();
        } else {
            programListBuilder.appendCheckedSpacer(items);
        }

        return CollectionUtils.toList(items);
    }

    /**
     * Stops at the first checked program card and appends a single spacer to the end of the list;
     * the found element itself is only tested for null.
     */
    private final void appendCheckedSpacer(final List<ProgramListItem> buildresult) {

        final Iterator<ProgramListItem> iterator = buildresult.iterator();
        Object firstChecked = null;
        while (iterator.hasNext()) {
            final Object element = iterator.next();
            final ProgramListItem item = (ProgramListItem)element;
            final AvailableLoyaltyAndFoodcourtProgram it = item instanceof AvailableLoyaltyAndFoodcourtProgram ? (AvailableLoyaltyAndFoodcourtProgram)item : null;
            if (it != null && it.getChecked()) {
                firstChecked = element;
                break;
            }
        }
        ProgramListItem checkedItem = (ProgramListItem)firstChecked;
        if (checkedItem != null) {
            buildresult.add(new SpacerModel(pl.ixvenia.prd.R.dimen.available_card_create_card_height_with_margin));
        }
    }

    private final List<AvailableLoyaltyAndFoodcourtProgram> filterAndSort(final String query, final List<AvailableLoyaltyAndFoodcourtProgram> programs) {
        // Sorting happens before filtering; a null or empty query returns the sorted list
        // unfiltered.
        final List inList = CollectionUtils.sortedWith((Iterable)programs, (Comparator)new ProgramNameComparator());
        if (query == null || query.length() == 0) {
            return inList;
        }
        return (List<AvailableLoyaltyAndFoodcourtProgram>) ProgramFilters.filterByQuery(inList, query);
    }

    private final boolean isSectionExpanded(final AvailableProgramSection section, final AvailableProgramsSearchConfig config) {
        // UserLocation sections are always expanded; other sections are expanded only when their
        // name is in the config's expanded set.
        return section.getSectionType() == SectionType.UserLocation || config.getExpandedSections().contains(section.getSectionName());
    }
}
