/*
 * Turns user-card and loyalty REST responses into wallet models: card sections, gift cards, a
 * user's loyalty cards and suggested programs. Each public getter takes the service result, hands
 * Schedulers.io() to extraCallbackWithResult, then passes the response to a mapper. The mappers
 * for sections, loyalty cards and suggested programs build a wrapped result and hand it
 * Schedulers.computation(), while gift cards map straight to a plain list. Registered cards are
 * classified by their type list and read their fields by key from a details object. Loyalty
 * program lists read typed getters and flatten every section into one list.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import pl.ixvenia.datasource.legacy.api.LoyaltyRestService;
import pl.ixvenia.datasource.legacy.api.UserCardsRestService;
import pl.ixvenia.datasource.model.core.filters.FilterInput;
import pl.ixvenia.datasource.model.core.filters.LoyaltySortingType;
import pl.ixvenia.datasource.model.core.wallet.Card;
import pl.ixvenia.datasource.model.core.wallet.CardSection;
import pl.ixvenia.datasource.model.core.wallet.GiftCard;
import pl.ixvenia.datasource.model.core.wallet.ProgramCard;
import pl.ixvenia.datasource.model.core.wallet.SuggestedProgram;
import pl.ixvenia.datasource.model.core.wallet.VirtualCard;
import pl.ixvenia.datasource.model.legacy.output.GiftCardWidgetOutput;
import pl.ixvenia.datasource.model.legacy.output.wallet.CardListOutput;
import pl.ixvenia.datasource.model.legacy.output.wallet.LoyaltyProgramListOutput;

public final class CardRepository implements CardDataSource {
    private final LoyaltyRestService loyaltyService;
    private final UserCardsRestService userCardsService;

    /**
     * Both services are required, so a null one throws here rather than on first use.
     */
    public CardRepository(UserCardsRestService userCardsRestService, LoyaltyRestService loyaltyRestService) {
        Intrinsics.checkNotNullParameter(userCardsRestService, "");
        Intrinsics.checkNotNullParameter(loyaltyRestService, "");
        this.userCardsService = userCardsRestService;
        this.loyaltyService = loyaltyRestService;
    }

    @Override
    public setContentPadding<List<CardSection>> getCardSections() {
        // Each CardListOutput goes to mapCardList, which builds its own value through
        // toCardSections and hands that value Schedulers.computation().
        setContentPadding single = this.userCardsService.getRegisteredPrograms().extraCallbackWithResult(io.reactivex.schedulers.Schedulers.io()).extraCallbackWithResult(cardListOutput -> mapCardList(this, cardListOutput));
        Intrinsics.checkNotNullExpressionValue(single, "");
        return single;
    }

    /**
     * Throws if either argument is null, then delegates the conversion to toCardSections.
     */
    private static final setUseCompatPadding mapCardList(CardRepository cardRepository, CardListOutput cardListOutput) {
        Intrinsics.checkNotNullParameter(cardRepository, "");
        Intrinsics.checkNotNullParameter(cardListOutput, "");
        return cardRepository.toCardSections(cardListOutput).extraCallbackWithResult(io.reactivex.schedulers.Schedulers.computation());
    }

    public setContentPadding<List<GiftCard>> getGiftCards() {
        // Unlike the other getters, the mapper here is passed to extraCallback and returns a plain
        // List, with no computation-scheduler step.
        setContentPadding single = this.userCardsService.getUserGiftCardsWidget().extraCallbackWithResult(io.reactivex.schedulers.Schedulers.io()).extraCallback(giftCardWidgetOutput -> toGiftCards(giftCardWidgetOutput));
        Intrinsics.checkNotNullExpressionValue(single, "");
        return single;
    }

    /**
     * Produces one GiftCard per item in getData order. It copies the cardId and five visual fields
     * unchanged and passes null as the third Visualization argument. An empty data list gives an
     * empty list.
     */
    private static final List toGiftCards(GiftCardWidgetOutput giftCardWidgetOutput) {
        Intrinsics.checkNotNullParameter(giftCardWidgetOutput, "");
        Iterable<GiftCardWidgetOutput.Item> data = giftCardWidgetOutput.getData();
        List arrayList = new ArrayList(setTransformPivotTarget.ICustomTabsCallback(data, 10));
        for (GiftCardWidgetOutput.Item item : data) {
            String cardId2 = item.getCardId();
            String backgroundImage = item.getBackgroundImage();
            String logoImage = item.getLogoImage();
            String header = item.getHeader();
            String description = item.getDescription();
            String textColor = item.getTextColor();
            arrayList.add(new GiftCard(cardId2, new Card.Visualization(backgroundImage, logoImage, null, header, description, textColor)));
        }
        return arrayList;
    }

    @Override
    public setContentPadding<List<SuggestedProgram>> getSuggestedPrograms(FilterInput filterInput, int i, int i2, LoyaltySortingType loyaltySortingType, boolean z) {
        Intrinsics.checkNotNullParameter(filterInput, "");
        Intrinsics.checkNotNullParameter(loyaltySortingType, "");
        setContentPadding single = this.loyaltyService.getSuggestedUserPrograms(filterInput, i, i2, loyaltySortingType, z).extraCallbackWithResult(io.reactivex.schedulers.Schedulers.io()).extraCallbackWithResult(loyaltyProgramListOutput -> mapSuggestedPrograms(this, loyaltyProgramListOutput));
        Intrinsics.checkNotNullExpressionValue(single, "");
        return single;
    }

    /**
     * Throws on null arguments, then delegates to toSuggestedPrograms and hands the result
     * Schedulers.computation().
     */
    private static final setUseCompatPadding mapSuggestedPrograms(CardRepository cardRepository, LoyaltyProgramListOutput loyaltyProgramListOutput) {
        Intrinsics.checkNotNullParameter(cardRepository, "");
        Intrinsics.checkNotNullParameter(loyaltyProgramListOutput, "");
        return cardRepository.toSuggestedPrograms(loyaltyProgramListOutput).extraCallbackWithResult(io.reactivex.schedulers.Schedulers.computation());
    }

    @Override
    public setContentPadding<List<Card>> getLoyaltyCards(FilterInput filterInput, int i, int i2, LoyaltySortingType loyaltySortingType, boolean z) {
        Intrinsics.checkNotNullParameter(filterInput, "");
        Intrinsics.checkNotNullParameter(loyaltySortingType, "");
        setContentPadding single = this.userCardsService.getUserLoyaltyCards(filterInput, i, i2, loyaltySortingType, z).extraCallbackWithResult(io.reactivex.schedulers.Schedulers.io()).extraCallbackWithResult(loyaltyProgramListOutput -> mapLoyaltyCards(this, loyaltyProgramListOutput));
        Intrinsics.checkNotNullExpressionValue(single, "");
        return single;
    }

    /**
     * Throws on null arguments, then delegates to toLoyaltyCards and hands the result
     * Schedulers.computation().
     */
    private static final setUseCompatPadding mapLoyaltyCards(CardRepository cardRepository, LoyaltyProgramListOutput loyaltyProgramListOutput) {
        Intrinsics.checkNotNullParameter(cardRepository, "");
        Intrinsics.checkNotNullParameter(loyaltyProgramListOutput, "");
        return cardRepository.toLoyaltyCards(loyaltyProgramListOutput).extraCallbackWithResult(io.reactivex.schedulers.Schedulers.computation());
    }

    private final setContentPadding<List<CardSection>> toCardSections(CardListOutput cardListOutput) {
        setContentPadding single = setContentPadding.extraCallbackWithResult(() -> buildCardSections(cardListOutput, this));
        Intrinsics.checkNotNullExpressionValue(single, "");
        return single;
    }

    /**
     * Keeps one CardSection per input section, in order and with its name. Cards that toCard
     * cannot classify are dropped, so a section whose cards all fail stays in the list with an
     * empty card list. For example, a section holding a WishCard card and a card with no types
     * yields a section with one GiftCard.
     */
    private static final List buildCardSections(CardListOutput cardListOutput, CardRepository cardRepository) {
        Intrinsics.checkNotNullParameter(cardListOutput, "");
        Intrinsics.checkNotNullParameter(cardRepository, "");
        Iterable<CardListOutput.CardSection> sections = cardListOutput.getSections();
        List arrayList = new ArrayList(setTransformPivotTarget.ICustomTabsCallback(sections, 10));
        for (CardListOutput.CardSection cardSection : sections) {
            Iterable<CardListOutput.CardSection.Card> cards = cardSection.getCards();
            List arrayList2 = new ArrayList();
            for (CardListOutput.CardSection.Card card : cards) {
                Card mappedCard = cardRepository.toCard(card);
                if (mappedCard != null) {
                    arrayList2.add(mappedCard);
                }
            }
            String sectionName = cardSection.getSectionName();
            arrayList.add(new CardSection(sectionName, arrayList2));
        }
        return arrayList;
    }

    private final Card toCard(CardListOutput.CardSection.Card card) {
        // The checks run in a fixed order, so a card in several groups takes the first match.
        // [WishCard, Loyalty] gives a GiftCard, [PredefinedVirtual, Receipt] a VirtualCard and
        // [Foodcourt] a ProgramCard. A list with none of these gives null.
        return isWishCard(card) ? toGiftCard(card) : isVirtualCard(card) ? toVirtualCard(card) : isProgramCard(card) ? toProgramCard(card) : null;
    }

    private final GiftCard toGiftCard(CardListOutput.CardSection.Card card) {
        // The id is read from the details under the "cardId" key. A null value throws, and the
        // exception leaves buildCardSections, so the whole section list fails rather than just
        // this card.
        String cardId2 = card.getDetails().onMessageChannelReady("cardId").ICustomTabsCallback$Default();
        Intrinsics.checkNotNullExpressionValue(cardId2, "");
        return new GiftCard(cardId2, toVisualization(card.getDetails()));
    }

    private final VirtualCard toVirtualCard(CardListOutput.CardSection.Card card) {
        // PredefinedVirtual anywhere in the types gives PREDEFINED. Otherwise the type is CUSTOM,
        // including for a card typed only CustomVirtual.
        VirtualCard.Type type = card.getTypes().contains(CardListOutput.CardSection.Card.Type.PredefinedVirtual) ? VirtualCard.Type.PREDEFINED : VirtualCard.Type.CUSTOM;
        String cardId2 = card.getDetails().onMessageChannelReady("cardId").ICustomTabsCallback$Default();
        Intrinsics.checkNotNullExpressionValue(cardId2, "");
        return new VirtualCard(cardId2, type, toVisualization(card.getDetails()));
    }

    private final ProgramCard toProgramCard(CardListOutput.CardSection.Card card) {
        // Features are collected in the fixed order Loyalty, Foodcourt, Receipt.
        List arrayList = new ArrayList();
        if (card.getTypes().contains(CardListOutput.CardSection.Card.Type.Loyalty)) {
            arrayList.add(ProgramCard.Feature.LOYALTY);
        }
        if (card.getTypes().contains(CardListOutput.CardSection.Card.Type.Foodcourt)) {
            arrayList.add(ProgramCard.Feature.FOODCOURT);
        }
        if (card.getTypes().contains(CardListOutput.CardSection.Card.Type.Receipt)) {
            arrayList.add(ProgramCard.Feature.RECEIPT);
        }
        String cardId2 = card.getDetails().onMessageChannelReady("cardId").ICustomTabsCallback$Default();
        Intrinsics.checkNotNullExpressionValue(cardId2, "");
        // Program cards need a non-null "programId" as well as a "cardId" in their details, or the
        // call throws.
        String programId = card.getDetails().onMessageChannelReady("programId").ICustomTabsCallback$Default();
        Intrinsics.checkNotNullExpressionValue(programId, "");
        Card.Visualization visualization = toVisualization(card.getDetails());
        // copyOf throws on an empty list, but toCard only reaches this method when isProgramCard
        // found Loyalty, Foodcourt or Receipt. So the list always holds at least one feature.
        EnumSet copyOf = EnumSet.copyOf(arrayList);
        Intrinsics.checkNotNullExpressionValue(copyOf, "");
        return new ProgramCard(cardId2, programId, visualization, copyOf);
    }

    /**
     * Reads five keys from the details, and each must yield a non-null value or the call throws.
     * The third Visualization argument is always null.
     */
    private final Card.Visualization toVisualization(clickPressedItem details) {
        String backgroundImage = details.onMessageChannelReady("backgroundImage").ICustomTabsCallback$Default();
        Intrinsics.checkNotNullExpressionValue(backgroundImage, "");
        String logoImage = details.onMessageChannelReady("logoImage").ICustomTabsCallback$Default();
        Intrinsics.checkNotNullExpressionValue(logoImage, "");
        String header = details.onMessageChannelReady("header").ICustomTabsCallback$Default();
        Intrinsics.checkNotNullExpressionValue(header, "");
        String description = details.onMessageChannelReady("description").ICustomTabsCallback$Default();
        Intrinsics.checkNotNullExpressionValue(description, "");
        String textColor = details.onMessageChannelReady("textColor").ICustomTabsCallback$Default();
        Intrinsics.checkNotNullExpressionValue(textColor, "");
        return new Card.Visualization(backgroundImage, logoImage, null, header, description, textColor);
    }

    private final setContentPadding<List<Card>> toLoyaltyCards(LoyaltyProgramListOutput loyaltyProgramListOutput) {
        // One flat list collects every section. Section boundaries are not kept, and the order is
        // section order, then list order within each section.
        List cards = new ArrayList();
        for (LoyaltyProgramListOutput.ProgramSection programSection : loyaltyProgramListOutput.getSections()) {
            Iterable<LoyaltyProgramListOutput.ProgramSection.LoyaltyAndFoodcourtProgram> programList = programSection.getProgramList();
            Collection arrayList = new ArrayList(setTransformPivotTarget.ICustomTabsCallback(programList, 10));
            for (LoyaltyProgramListOutput.ProgramSection.LoyaltyAndFoodcourtProgram loyaltyAndFoodcourtProgram : programList) {
                String backgroundImage = loyaltyAndFoodcourtProgram.getBackgroundImage();
                String logo = loyaltyAndFoodcourtProgram.getLogo();
                String name = loyaltyAndFoodcourtProgram.getName();
                // Only name and description get a fallback for null. backgroundImage, logo and
                // textColor are passed on exactly as returned.
                String str = "";
                if (name == null) {
                    name = str;
                }
                String description = loyaltyAndFoodcourtProgram.getDescription();
                if (description != null) {
                    str = description;
                }
                String textColor = loyaltyAndFoodcourtProgram.getTextColor();
                Card.Visualization visualization = new Card.Visualization(backgroundImage, logo, null, name, str, textColor);
                Card card;
                // A program typed both virtual and Loyalty becomes a VirtualCard and loses its
                // programId and features. Every program yields exactly one card, so unlike toCard
                // nothing is dropped.
                if (isVirtualProgram(loyaltyAndFoodcourtProgram)) {
                    String cardId = loyaltyAndFoodcourtProgram.getCardId();
                    VirtualCard.Type type = loyaltyAndFoodcourtProgram.getCardTypes().contains(LoyaltyProgramListOutput.ProgramSection.LoyaltyAndFoodcourtProgram.CardType.PredefinedVirtual) ? VirtualCard.Type.PREDEFINED : VirtualCard.Type.CUSTOM;
                    card = new VirtualCard(cardId, type, visualization);
                } else {
                    String cardId = loyaltyAndFoodcourtProgram.getCardId();
                    String programId = loyaltyAndFoodcourtProgram.getProgramId();
                    // Unlike toProgramCard, this branch is also reached by programs with no
                    // feature type at all, which is why the empty case is handled below.
                    List features = new ArrayList();
                    if (loyaltyAndFoodcourtProgram.getCardTypes().contains(LoyaltyProgramListOutput.ProgramSection.LoyaltyAndFoodcourtProgram.CardType.Loyalty)) {
                        features.add(ProgramCard.Feature.LOYALTY);
                    }
                    if (loyaltyAndFoodcourtProgram.getCardTypes().contains(LoyaltyProgramListOutput.ProgramSection.LoyaltyAndFoodcourtProgram.CardType.Foodcourt)) {
                        features.add(ProgramCard.Feature.FOODCOURT);
                    }
                    if (loyaltyAndFoodcourtProgram.getCardTypes().contains(LoyaltyProgramListOutput.ProgramSection.LoyaltyAndFoodcourtProgram.CardType.Receipt)) {
                        features.add(ProgramCard.Feature.RECEIPT);
                    }
                    EnumSets enumSets = EnumSets.INSTANCE;
                    // copyOf needs at least one feature. A non-virtual program with none of
                    // Loyalty, Foodcourt or Receipt gets an empty feature set instead.
                    EnumSet copyOf = features.isEmpty() ? EnumSet.noneOf(ProgramCard.Feature.class) : EnumSet.copyOf(features);
                    Intrinsics.checkNotNullExpressionValue(copyOf, "");
                    card = new ProgramCard(cardId, programId, visualization, copyOf);
                }
                arrayList.add(card);
            }
            // The section's mapped cards are handed, together with the accumulator, to
            // setTransformPivotTarget.extraCallback. cards is the list wrapped and returned after
            // the loop.
            setTransformPivotTarget.extraCallback(cards, arrayList);
        }
        setContentPadding single = setContentPadding.onNavigationEvent(cards);
        Intrinsics.checkNotNullExpressionValue(single, "");
        return single;
    }

    private final setContentPadding<List<SuggestedProgram>> toSuggestedPrograms(LoyaltyProgramListOutput loyaltyProgramListOutput) {
        // Programs from every section go into one flat list, in section order and then list order.
        List programs = new ArrayList();
        for (LoyaltyProgramListOutput.ProgramSection programSection : loyaltyProgramListOutput.getSections()) {
            Iterable<LoyaltyProgramListOutput.ProgramSection.LoyaltyAndFoodcourtProgram> programList = programSection.getProgramList();
            Collection arrayList = new ArrayList(setTransformPivotTarget.ICustomTabsCallback(programList, 10));
            for (LoyaltyProgramListOutput.ProgramSection.LoyaltyAndFoodcourtProgram loyaltyAndFoodcourtProgram : programList) {
                // Each program becomes a SuggestedProgram whatever its types. Virtual types are
                // ignored, only Loyalty, Foodcourt and Receipt become features, and the program's
                // cardId is never read.
                String programId = loyaltyAndFoodcourtProgram.getProgramId();
                String backgroundImage = loyaltyAndFoodcourtProgram.getBackgroundImage();
                String logo = loyaltyAndFoodcourtProgram.getLogo();
                String name = loyaltyAndFoodcourtProgram.getName();
                String str = "";
                if (name == null) {
                    name = str;
                }
                String description = loyaltyAndFoodcourtProgram.getDescription();
                if (description != null) {
                    str = description;
                }
                String textColor = loyaltyAndFoodcourtProgram.getTextColor();
                Card.Visualization visualization = new Card.Visualization(backgroundImage, logo, null, name, str, textColor);
                List arrayList2 = new ArrayList();
                if (loyaltyAndFoodcourtProgram.getCardTypes().contains(LoyaltyProgramListOutput.ProgramSection.LoyaltyAndFoodcourtProgram.CardType.Loyalty)) {
                    arrayList2.add(SuggestedProgram.Feature.LOYALTY);
                }
                if (loyaltyAndFoodcourtProgram.getCardTypes().contains(LoyaltyProgramListOutput.ProgramSection.LoyaltyAndFoodcourtProgram.CardType.Foodcourt)) {
                    arrayList2.add(SuggestedProgram.Feature.FOODCOURT);
                }
                if (loyaltyAndFoodcourtProgram.getCardTypes().contains(LoyaltyProgramListOutput.ProgramSection.LoyaltyAndFoodcourtProgram.CardType.Receipt)) {
                    arrayList2.add(SuggestedProgram.Feature.RECEIPT);
                }
                EnumSets enumSets = EnumSets.INSTANCE;
                // copyOf needs at least one feature. A program with none of Loyalty, Foodcourt or
                // Receipt gets an empty feature set instead.
                EnumSet copyOf = arrayList2.isEmpty() ? EnumSet.noneOf(SuggestedProgram.Feature.class) : EnumSet.copyOf(arrayList2);
                Intrinsics.checkNotNullExpressionValue(copyOf, "");
                SuggestedProgram suggestedProgram = new SuggestedProgram("", programId, visualization, copyOf);
                arrayList.add(suggestedProgram);
            }
            setTransformPivotTarget.extraCallback(programs, arrayList);
        }
        setContentPadding single = setContentPadding.onNavigationEvent(programs);
        Intrinsics.checkNotNullExpressionValue(single, "");
        return single;
    }

    /**
     * Only WishCard counts here, and toCard tests it before any other group.
     */
    private final boolean isWishCard(CardListOutput.CardSection.Card card) {
        return card.getTypes().contains(CardListOutput.CardSection.Card.Type.WishCard);
    }

    private final boolean isVirtualCard(CardListOutput.CardSection.Card card) {
        List<CardListOutput.CardSection.Card.Type> types = card.getTypes();
        // A List is always a Collection, so this is only an empty-list shortcut; the loop below
        // would also return false.
        if ((types instanceof Collection) && types.isEmpty()) {
            return false;
        }
        // Returns true on the first type that is CustomVirtual or PredefinedVirtual. For example,
        // [Loyalty, CustomVirtual] returns true at the second element.
        for (CardListOutput.CardSection.Card.Type type : types) {
            if (setTransformPivotTarget.onNavigationEvent(new CardListOutput.CardSection.Card.Type[]{CardListOutput.CardSection.Card.Type.CustomVirtual, CardListOutput.CardSection.Card.Type.PredefinedVirtual}).contains(type)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same rule as isVirtualCard, applied to program card types. It chooses the VirtualCard branch
     * in toLoyaltyCards.
     */
    private final boolean isVirtualProgram(LoyaltyProgramListOutput.ProgramSection.LoyaltyAndFoodcourtProgram loyaltyAndFoodcourtProgram) {
        List<LoyaltyProgramListOutput.ProgramSection.LoyaltyAndFoodcourtProgram.CardType> cardTypes = loyaltyAndFoodcourtProgram.getCardTypes();
        if ((cardTypes instanceof Collection) && cardTypes.isEmpty()) {
            return false;
        }
        for (LoyaltyProgramListOutput.ProgramSection.LoyaltyAndFoodcourtProgram.CardType cardType : cardTypes) {
            if (setTransformPivotTarget.onNavigationEvent(new LoyaltyProgramListOutput.ProgramSection.LoyaltyAndFoodcourtProgram.CardType[]{LoyaltyProgramListOutput.ProgramSection.LoyaltyAndFoodcourtProgram.CardType.CustomVirtual, LoyaltyProgramListOutput.ProgramSection.LoyaltyAndFoodcourtProgram.CardType.PredefinedVirtual}).contains(cardType)) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when any type is Loyalty, Foodcourt or Receipt, which is what guarantees toProgramCard
     * a non-empty feature list.
     */
    private final boolean isProgramCard(CardListOutput.CardSection.Card card) {
        List<CardListOutput.CardSection.Card.Type> types = card.getTypes();
        if ((types instanceof Collection) && types.isEmpty()) {
            return false;
        }
        for (CardListOutput.CardSection.Card.Type type : types) {
            if (setTransformPivotTarget.onNavigationEvent(new CardListOutput.CardSection.Card.Type[]{CardListOutput.CardSection.Card.Type.Loyalty, CardListOutput.CardSection.Card.Type.Foodcourt, CardListOutput.CardSection.Card.Type.Receipt}).contains(type)) {
                return true;
            }
        }
        return false;
    }
}
