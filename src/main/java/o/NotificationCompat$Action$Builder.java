package o;

import pl.ixvenia.datasource.model.response.giftcard.GiftCardArchiveSectionsOutput;

/** The gift card archive's source (o.GiftCardArchiveMapper): the account's archived cards by section. */
public interface NotificationCompat$Action$Builder {
    setContentPadding<GiftCardArchiveSectionsOutput> extraCallback();
}
