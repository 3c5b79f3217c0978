/*
 * Flattens loyalty program sections into one list of display items. With no search query it lays
 * out each non-empty section as an optional title followed by its cards; in non-simple mode it
 * also adds a banner and empty-state rows. With a query it pools every section's cards and returns
 * only the filtered ones. A footer and per-card neighbour flags are applied last.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import pl.ixvenia.datasource.model.response.RegisteredProgramSection;
import pl.ixvenia.datasource.model.response.RegisteredProgramSectionType;
import pl.ixvenia.datasource.model.response.output.BannerListOutput;

public final class SectionItemsBuilder {
    /**
     * Bit 8 of the mask forces simpleMode to false; other bits do not change any argument.
     */
    public static List build$default(SectionItemsBuilder builder, String urlPattern, List sections, BannerListOutput banner, boolean simpleMode, int mask, Object marker) {
        return builder.build(urlPattern, sections, banner, (mask & 8) != 0 ? false : simpleMode);
    }

    public final List<ListItem> build(String urlPattern, List<RegisteredProgramSection> sections, BannerListOutput bannerListOutput, boolean simpleMode) {
        Checks.checkNotNull(sections, "");
        ArrayList items = new ArrayList();
        // Every later branch depends on whether this normalized query is null or blank.
        String query = SearchQueries.normalize(urlPattern);
        // Runs only when browsing without a query in non-simple mode, so the banner and the
        // empty-state row come before all section content.
        if (StringChecks.isNullOrBlank((CharSequence) query) && !simpleMode) {
            // First section that is not the gift cards section.
            Iterator<RegisteredProgramSection> iterator = sections.iterator();
            Object obj;
            while (true) {
                if (!iterator.hasNext()) {
                    obj = null;
                    break;
                }
                obj = iterator.next();
                if (!(((RegisteredProgramSection) obj).getSectionType() == RegisteredProgramSectionType.GIFT_CARDS)) {
                    break;
                }
            }
            RegisteredProgramSection section = (RegisteredProgramSection) obj;
            if (bannerListOutput != null) {
                items.add(bannerListOutput);
            }
            if (section != null) {
                Collection cards = section.getCards();
                // An empty-state title and placeholder are added only when the cards list exists
                // and is empty; a null cards list adds nothing.
                if (cards != null && cards.isEmpty()) {
                    items.addAll(createSectionItems(section.getSectionName()));
                }
            }
        }
        // With a query, section titles and empty states are dropped, and only the cards that match
        // the query are listed.
        if (!StringChecks.isNullOrBlank((CharSequence) query)) {
            ArrayList allCards = new ArrayList();
            Iterator<RegisteredProgramSection> iterator = sections.iterator();
            while (iterator.hasNext()) {
                Lists.addAll(allCards, iterator.next().getCards());
            }
            items.addAll(CardFilter.filter(allCards, query));
        } else {
            // Sections with null or empty cards are skipped here, so the empty first section is
            // represented only by the rows added above.
            for (RegisteredProgramSection section : sections) {
                Collection cards = section.getCards();
                if (!(cards == null || cards.isEmpty())) {
                    // A section with a blank name contributes its cards without any title row.
                    if (!StringChecks.isNullOrBlank((CharSequence) section.getSectionName())) {
                        items.add(createItem(section, simpleMode));
                    }
                    items.addAll(section.getCards());
                }
            }
        }
        if (StringChecks.isNullOrBlank((CharSequence) query) && !simpleMode) {
            items.addAll(giftCardItems(sections));
        }
        // A footer is added only when the list already holds at least two items.
        if (!items.isEmpty() && items.size() != 1) {
            items.add(new FooterItem());
        }
        // Decorate each card according to its neighbours in the list.
        int i = 0;
        for (Object element : items) {
            int nextIndex = i + 1;
            ListItem item = (ListItem) element;
            if (item instanceof CardItem) {
                CardItem card = (CardItem) item;
                card.setWhiteMagicViewVisible(Lists.getOrNull(items, i - 1) instanceof HeaderItem);
                card.setCardBottomCut(Lists.getOrNull(items, nextIndex) instanceof HeaderItem);
                card.setApplyTopMargin(Lists.getOrNull(items, i - 1) instanceof CardItem);
            }
            i = nextIndex;
        }
        return items;
    }

    private final ListItem createItem(RegisteredProgramSection registeredProgramSection, boolean simpleMode) {
        // A gift cards section gets its own title type only in non-simple mode; otherwise it gets
        // a plain section title.
        if (registeredProgramSection.getSectionType() == RegisteredProgramSectionType.GIFT_CARDS && !simpleMode) {
            return new GiftCardsTitleItem(registeredProgramSection.getSectionName());
        }
        return new SectionTitleItem(registeredProgramSection.getSectionName());
    }

    private final List<ListItem> createSectionItems(String sectionName) {
        ArrayList items = new ArrayList();
        items.add(new SectionTitleItem(sectionName));
        items.add(new EmptySectionItem());
        return items;
    }

    /**
     * Looks only at the first gift cards section. It returns a title row followed by a prompt only
     * when that section's cards list is non-null and empty, and returns an empty list in every
     * other case, including when there is no such section.
     */
    private final List<ListItem> giftCardItems(List<RegisteredProgramSection> sections) {
        Object obj;
        Iterator<RegisteredProgramSection> iterator = sections.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                obj = null;
                break;
            }
            obj = iterator.next();
            if (((RegisteredProgramSection) obj).getSectionType() == RegisteredProgramSectionType.GIFT_CARDS) {
                break;
            }
        }
        RegisteredProgramSection section = (RegisteredProgramSection) obj;
        boolean hasNoCards = false;
        if (section != null) {
            Collection cards = section.getCards();
            if (cards != null) {
                if (cards.isEmpty()) {
                    hasNoCards = true;
                }
            }
        }
        if (!hasNoCards) {
            return Lists.emptyList();
        }
        ArrayList items = new ArrayList();
        items.add(new GiftCardsTitleItem(section.getSectionName()));
        items.add(new GiftCardPromptItem(false, 1, null));
        return items;
    }
}
