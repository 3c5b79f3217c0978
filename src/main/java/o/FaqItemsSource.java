/*
 * Turns FAQ responses from FaqService into list items for a cashback screen (keyed by a string)
 * and a gift card screen, and toggles entries open or shut. Each getter maps the service's
 * FaqListOutput into a FaqList of image, animation and items. It then builds the item list with
 * buildItems via toItemsSingle and puts the chain on RxSchedulers.forNetwork(). withSelectedEntry
 * works on an already built list, flipping one entry in place on RxSchedulers.forComputation().
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import pl.ixvenia.datasource.model.response.output.FaqListOutput;

public final class FaqItemsSource {
    private final FaqService faqService;

    public FaqItemsSource(FaqService faqService) {
        Intrinsics.checkNotNullParameter(faqService, "");
        this.faqService = faqService;
    }

    public final setContentPadding<List<ListItem>> getCashbackFaq(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        // The string goes unchanged to getCashbackFAQList; conversion to FaqList comes first, then
        // item building, then the network scheduler.
        setContentPadding<List<ListItem>> single = this.faqService.getCashbackFAQList(str).extraCallback((FaqListOutput faqListOutput) -> toCashbackFaqList(faqListOutput)).extraCallbackWithResult((FaqList faqList) -> toCashbackItems(this, faqList)).extraCallbackWithResult(RxSchedulers.forNetwork());
        Intrinsics.checkNotNullExpressionValue(single, "");
        return single;
    }

    private static final FaqList toCashbackFaqList(FaqListOutput faqListOutput) {
        Intrinsics.checkNotNullParameter(faqListOutput, "");
        // Copies only image, animation and FAQ items from the response.
        return new FaqList(faqListOutput.getImage(), faqListOutput.getAnimation(), faqListOutput.getFaqItems());
    }

    private static final setUseCompatPadding toCashbackItems(FaqItemsSource faqItemsSource, FaqList faqList) {
        Intrinsics.checkNotNullParameter(faqItemsSource, "");
        Intrinsics.checkNotNullParameter(faqList, "");
        return faqItemsSource.toItemsSingle(faqList);
    }

    public final setContentPadding<List<ListItem>> getGiftCardFaq() {
        // Same chain as getCashbackFaq, but the service call takes no argument.
        setContentPadding<List<ListItem>> single = this.faqService.getGiftCardFAQList().extraCallback((FaqListOutput faqListOutput) -> toGiftCardFaqList(faqListOutput)).extraCallbackWithResult((FaqList faqList) -> toGiftCardItems(this, faqList)).extraCallbackWithResult(RxSchedulers.forNetwork());
        Intrinsics.checkNotNullExpressionValue(single, "");
        return single;
    }

    private static final FaqList toGiftCardFaqList(FaqListOutput faqListOutput) {
        Intrinsics.checkNotNullParameter(faqListOutput, "");
        // Same mapping as toCashbackFaqList.
        return new FaqList(faqListOutput.getImage(), faqListOutput.getAnimation(), faqListOutput.getFaqItems());
    }

    private static final setUseCompatPadding toGiftCardItems(FaqItemsSource faqItemsSource, FaqList faqList) {
        Intrinsics.checkNotNullParameter(faqItemsSource, "");
        Intrinsics.checkNotNullParameter(faqList, "");
        return faqItemsSource.toItemsSingle(faqList);
    }

    public final setContentPadding<List<ListItem>> withSelectedEntry(List<? extends ListItem> list, FaqEntry faqEntry) {
        Intrinsics.checkNotNullParameter(list, "");
        Intrinsics.checkNotNullParameter(faqEntry, "");
        // toggleEntry runs on the computation scheduler and yields the very list instance passed
        // in.
        setContentPadding<List<ListItem>> single = setContentPadding.extraCallbackWithResult(() -> toggleEntry(list, faqEntry)).extraCallbackWithResult(RxSchedulers.forComputation());
        Intrinsics.checkNotNullExpressionValue(single, "");
        return single;
    }

    // Flips the expanded state of the entry in the list that has the same id as the given one.
    private static final List toggleEntry(List list, FaqEntry faqEntry) {
        Object match;
        Intrinsics.checkNotNullParameter(list, "");
        Intrinsics.checkNotNullParameter(faqEntry, "");
        Collection arrayList = new ArrayList();
        for (Object next : list) {
            // Only FaqEntry items are searched; headers, links and spacers are skipped.
            if (next instanceof FaqEntry) {
                arrayList.add(next);
            }
        }
        Iterator it = ((List) arrayList).iterator();
        while (true) {
            if (it.hasNext()) {
                match = it.next();
                // Ids are compared with equals and the loop stops at the first match, so with
                // duplicate ids only the earliest entry is flipped.
                if (Intrinsics.areEqual((Object) ((FaqEntry) match).getId(), (Object) faqEntry.getId())) {
                    break;
                }
            } else {
                match = null;
                break;
            }
        }
        FaqEntry matchedEntry = (FaqEntry) match;
        // With no matching id nothing changes and the list comes back as it was.
        if (matchedEntry != null) {
            // The entry object itself is mutated, so any other holder of this list sees the change
            // too.
            matchedEntry.setExpanded(!matchedEntry.isExpanded());
        }
        return list;
    }

    private final setContentPadding<List<ListItem>> toItemsSingle(FaqList faqList) {
        // Wraps buildItems so the getters can chain it after mapping the response.
        setContentPadding<List<ListItem>> single = setContentPadding.extraCallbackWithResult(() -> buildItems(faqList));
        Intrinsics.checkNotNullExpressionValue(single, "");
        return single;
    }

    // A header item if present, otherwise a link item if present, then a spacer and the FAQ entries.
    private static final List buildItems(FaqList faqList) {
        Intrinsics.checkNotNullParameter(faqList, "");
        Collection arrayList = new ArrayList();
        String header = faqList.getHeader();
        boolean hasLink = true;
        // A header that is null, or for which applyDelta.extraCallbackWithResult returns true,
        // counts as absent; only then is the link checked the same way. Example: a present header
        // together with a link gives header, spacer, entries, and the link is dropped.
        if (header == null || applyDelta.extraCallbackWithResult((CharSequence) header)) {
            String link = faqList.getLink();
            if (link == null || applyDelta.extraCallbackWithResult((CharSequence) link)) {
                hasLink = false;
            }
            if (hasLink) {
                arrayList.add(new FaqLinkItem(faqList.getLink()));
            }
        } else {
            arrayList.add(new FaqHeaderItem(faqList.getHeader()));
        }
        // The spacer is always added, so a FaqList with no header, no link and no items still
        // yields a one-element list.
        arrayList.add(new FaqSpacerItem(null, 1, null));
        arrayList.addAll(faqList.getItems());
        return (List) arrayList;
    }
}
