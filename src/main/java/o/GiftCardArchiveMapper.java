/*
 * Loads the gift card archive from `source` on the IO scheduler and flattens its sections into one
 * list of rows. Each section with cards gives a header row, then one item row per card. Sections
 * with no cards add nothing.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import pl.ixvenia.datasource.model.response.giftcard.GiftCardArchiveCardOutput;
import pl.ixvenia.datasource.model.response.giftcard.GiftCardArchiveHeaderModel;
import pl.ixvenia.datasource.model.response.giftcard.GiftCardArchiveItemModel;
import pl.ixvenia.datasource.model.response.giftcard.GiftCardArchiveSectionOutput;
import pl.ixvenia.datasource.model.response.giftcard.GiftCardArchiveSectionsOutput;

public final class GiftCardArchiveMapper {
    private final NotificationCompat$Action$Builder source;

    public GiftCardArchiveMapper(NotificationCompat$Action$Builder source) {
        Intrinsics.checkNotNullParameter(source, "");
        this.source = source;
    }

    public final setContentPadding<List<createBarrier>> load() {
        // The mapping runs on the emitted archive, so nothing is fetched until the returned stream
        // is subscribed.
        setContentPadding load = source.extraCallback().extraCallbackWithResult(io.reactivex.schedulers.Schedulers.io()).extraCallback(archive -> GiftCardArchiveMapper.mapSections(GiftCardArchiveMapper.this, archive));
        Intrinsics.checkNotNullExpressionValue(load, "");
        return load;
    }

    private static final List mapSections(GiftCardArchiveMapper mapper, GiftCardArchiveSectionsOutput it) {
        Intrinsics.checkNotNullParameter(mapper, "");
        Intrinsics.checkNotNullParameter(it, "");
        return mapper.toItems(it);
    }

    private final List<createBarrier> toItems(GiftCardArchiveSectionsOutput archive) {
        List<createBarrier> items = new ArrayList<>();
        for (GiftCardArchiveSectionOutput section : archive.getSections()) {
            // Skipping empty sections keeps headers from appearing with no rows under them.
            if (!section.getCards().isEmpty()) {
                items.add(new GiftCardArchiveHeaderModel(section.getSectionName()));
                // Position of the card within its own section; it starts again at 0 for each
                // section.
                int index = 0;
                for (GiftCardArchiveCardOutput card : section.getCards()) {
                    String id = card.getDetails().getCardId();
                    String header = card.getDetails().getHeader();
                    String date = card.getDetails().getDate();
                    String amount = card.getDetails().getAmount();
                    // every card but the last one of a section gets a separator
                    boolean hasSeparator = index != setTransformPivotTarget.ICustomTabsCallback(section.getCards());
                    items.add(new GiftCardArchiveItemModel(id, header, date, amount, hasSeparator));
                    index++;
                }
            }
        }
        return items;
    }
}
