/*
 * Turns a wallet sections response into registered-program sections and pairs the result with a
 * banner list that passes through unchanged. mapWallet only wraps the work in a DeferredResult and
 * sets it to run on a background worker. buildSections walks each section's cards and converts
 * each card's JSON details, choosing a gift-card model or a user-program card from the card's type
 * flags. Undefined cards are dropped. A null sections entity yields a pair whose first element is
 * null.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import pl.ixvenia.datasource.model.response.GiftCardModel;
import pl.ixvenia.datasource.model.response.RegisteredProgramOutput;
import pl.ixvenia.datasource.model.response.RegisteredProgramSection;
import pl.ixvenia.datasource.model.response.RegisteredProgramsOutput;
import pl.ixvenia.datasource.model.response.UserProgramCardModel;
import pl.ixvenia.datasource.model.response.WalletCardModelType;
import pl.ixvenia.datasource.model.response.WalletSectionCardEntity;
import pl.ixvenia.datasource.model.response.WalletSectionEntity;
import pl.ixvenia.datasource.model.response.WalletSectionsEntity;
import pl.ixvenia.datasource.model.response.output.BannerListOutput;

public final class WalletSectionMapper {
    public final DeferredResult<ValuePair<RegisteredProgramsOutput, BannerListOutput>> mapWallet(final WalletSectionsEntity walletSectionsEntity, final BannerListOutput bannerListOutput) {
        final WalletSectionMapper walletSectionMapper = this;
        // buildSections is wrapped in a callable instead of being called here. runOn assigns that
        // work to BackgroundSchedulers.worker().
        DeferredResult deferredResult = DeferredResult.fromCallable(() -> buildSections(walletSectionsEntity, bannerListOutput, walletSectionMapper)).runOn(BackgroundSchedulers.worker());
        RuntimeChecks.checkNotNullExpressionValue(deferredResult, "");
        return deferredResult;
    }

    private static final ValuePair buildSections(WalletSectionsEntity walletSectionsEntity, BannerListOutput bannerListOutput, WalletSectionMapper walletSectionMapper) {
        RuntimeChecks.checkNotNullParameter(walletSectionMapper, "");
        if (walletSectionsEntity == null) {
            return new ValuePair(null, bannerListOutput);
        }
        ArrayList arrayList = new ArrayList();
        for (WalletSectionEntity walletSectionEntity : walletSectionsEntity.getSections()) {
            Iterable<WalletSectionCardEntity> cards = walletSectionEntity.getCards();
            // The helper's result only sets the initial capacity of the list.
            ArrayList arrayList2 = new ArrayList(CollectionUtils.sizeOrDefault(cards, 10));
            for (WalletSectionCardEntity walletSectionCardEntity : cards) {
                // WishCard takes priority, so a card listing both WishCard and Undefined still
                // becomes a gift card. Otherwise Undefined gives null, and any other type list
                // becomes a user card.
                arrayList2.add(walletSectionCardEntity.getTypes().contains(WalletCardModelType.WishCard) ? walletSectionMapper.buildWishCard(walletSectionCardEntity.getDetails(), walletSectionCardEntity.getTypes()) : walletSectionCardEntity.getTypes().contains(WalletCardModelType.Undefined) ? null : walletSectionMapper.buildUserCard(walletSectionCardEntity.getDetails(), walletSectionCardEntity.getTypes()));
            }
            // filterNotNull removes the nulls left by Undefined cards. A section whose cards were
            // all Undefined is still added, with an empty list.
            arrayList.add(new RegisteredProgramSection(walletSectionEntity.getSectionName(), walletSectionEntity.getSectionType(), CollectionUtils.filterNotNull((Iterable) arrayList2)));
        }
        return new ValuePair(new RegisteredProgramsOutput(arrayList), bannerListOutput);
    }

    private final WalletItem buildWishCard(JsonTree details, List<? extends WalletCardModelType> list) {
        // The details tree is turned into a string and parsed again into GiftCardModel.
        GiftCardModel giftCardModel = new JsonConverter().fromJson(details.toString(), GiftCardModel.class);
        WalletCardModelType walletCardModelType = WalletCardModelType.WishCard;
        // buildSections only calls this method with lists that contain WishCard, so from that
        // caller the type stays WishCard.
        if (!list.contains(walletCardModelType)) {
            walletCardModelType = WalletCardModelType.Undefined;
        }
        giftCardModel.setType(walletCardModelType);
        RuntimeChecks.checkNotNullExpressionValue(giftCardModel, "");
        return giftCardModel;
    }

    private final WalletItem buildUserCard(JsonTree details, List<? extends WalletCardModelType> list) {
        UserProgramCardModel userProgramCardModel = new JsonConverter().fromJson(details.toString(), UserProgramCardModel.class);
        // The user card keeps the whole type list rather than a single chosen type.
        userProgramCardModel.setCardType(list);
        RuntimeChecks.checkNotNullExpressionValue(userProgramCardModel, "");
        return new RegisteredProgramOutput(userProgramCardModel);
    }
}
