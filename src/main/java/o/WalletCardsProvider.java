/*
 * Serves wallet data from two card sources. It looks up a program card by program id, checks a
 * search query against registered cards, and builds a ContentState stream for a location.
 * findProgramCard and searchCards subscribe on the background scheduler; getContentState sets no
 * scheduler. Both location loads share the filter from buildFilters and map their card list into
 * ContentState.Loaded. Which list slot the cards fill depends on whether the user already has
 * loyalty cards.
 */
package o;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import pl.ixvenia.core.platform.interactor.UserInformationManager;
import pl.ixvenia.datasource.model.core.filters.FilterInput;
import pl.ixvenia.datasource.model.core.filters.FilterType;
import pl.ixvenia.datasource.model.core.filters.LoyaltySortingType;
import pl.ixvenia.datasource.model.core.loyalty.HasRegisteredCard;
import pl.ixvenia.datasource.model.core.wallet.CardSection;
import pl.ixvenia.datasource.model.core.wallet.ProgramCard;
import pl.ixvenia.datasource.model.response.GroupFilterType;

public final class WalletCardsProvider {
  public static final DefaultMarker MARKER = new DefaultMarker();
  private final CardDataSource cardRepository;
  private final LoyaltyCardSource searchRepository;
  private final UserInformationManager userInformationManager;

  public WalletCardsProvider(CardDataSource cardRepository, LoyaltyCardSource searchRepository,
      UserInformationManager userInformationManager) {
    Checks.checkParameterNotNull(cardRepository, "");
    Checks.checkParameterNotNull(searchRepository, "");
    Checks.checkParameterNotNull(userInformationManager, "");
    this.cardRepository = cardRepository;
    this.searchRepository = searchRepository;
    this.userInformationManager = userInformationManager;
  }

  public final SingleResult<OptionalValue<ProgramCard>> findProgramCard(String programId) {
    Checks.checkParameterNotNull(programId, "");
    // Flattens all sections into program cards, then picks the match by program id, wrapped in
    // OptionalValue.
    SingleResult card = cardRepository.getCardSections().map(cardList -> toProgramCards(cardList)).map(cardList -> findCardByProgramId(programId, cardList)).subscribeOn(WorkSchedulers.background());
    Checks.checkExpressionNotNull(card, "");
    return card;
  }

  /**
   * Concatenates every section's cards in section order, then keeps only ProgramCard instances.
   * For example, sections A(p1, other) and B(p2) yield [p1, p2].
   */
  private static final List toProgramCards(List cardList) {
    Checks.checkParameterNotNull(cardList, "");
    ArrayList programCardList = new ArrayList<>();
    for (Object element : cardList) {
      CollectionUtils.addAll(programCardList, ((CardSection) element).getCards());
    }
    return CollectionUtils.toList((Iterable) CollectionUtils.filterIsInstance((Iterable) programCardList, ProgramCard.class));
  }

  /**
   * Linear search for the first card whose programId equals programIdentifier. The OptionalValue
   * holds null when nothing matches, including for an empty list.
   */
  private static final OptionalValue findCardByProgramId(String programIdentifier, List cardList2) {
    ProgramCard programCard;
    Checks.checkParameterNotNull(programIdentifier, "");
    Checks.checkParameterNotNull(cardList2, "");
    Iterator it = cardList2.iterator();
    while (true) {
      if (!it.hasNext()) {
        programCard = null;
        break;
      }
      ProgramCard next = (ProgramCard) it.next();
      if (Checks.areEqual(next.getProgramId(), programIdentifier)) {
        programCard = next;
        break;
      }
    }
    return new OptionalValue<>(programCard);
  }

  public final SingleResult<HasRegisteredCard> searchCards(String searchQuery) {
    Checks.checkParameterNotNull(searchQuery, "");
    // Passes the query straight to hasRegisteredCard; only the scheduler is added.
    SingleResult<HasRegisteredCard> card = searchRepository.hasRegisteredCard(searchQuery).subscribeOn(WorkSchedulers.background());
    Checks.checkExpressionNotNull(card, "");
    return card;
  }

  /**
   * A loyalty count above zero loads the user's cards sorted LastViewed and emits Loading first.
   * Zero or less loads suggested programs sorted MostOftenCreatedInMyLocation and emits Empty
   * first. Both use segment 0 and refreshCache true. Example: a count of 3 emits Loading, then
   * Loaded with the cards as its first list.
   */
  public final ObservableResult<ContentState> getContentState(int locationId) {
    ObservableResult<ContentState> card;
    if (userInformationManager.getLoyaltyCount() > 0) {
      card = loadCardsOrdered(locationId, 0, LoyaltySortingType.LastViewed, true).toObservable().startWith(ContentState.Loading.INSTANCE);
      Checks.checkExpressionNotNull(card, "");
    } else {
      card = loadCards(locationId, 0, LoyaltySortingType.MostOftenCreatedInMyLocation, true).toObservable().startWith(ContentState.Empty.INSTANCE);
      Checks.checkExpressionNotNull(card, "");
    }
    return card;
  }

  private final SingleResult<ContentState> loadCards(int locationId, int segmentId, LoyaltySortingType sortingType, boolean refreshCache) {
    SingleResult<ContentState> card = cardRepository.getSuggestedPrograms(buildFilters(), locationId, segmentId, sortingType, refreshCache).map(virtualCards -> toContentState(this, virtualCards));
    Checks.checkExpressionNotNull(card, "");
    return card;
  }

  /**
   * Suggested cards go in the second list argument of Loaded, with the first empty. The guest flag
   * is read when the load's result is mapped, not when the request is built.
   */
  private static final ContentState toContentState(WalletCardsProvider walletCardsProvider, List virtualCards) {
    Checks.checkParameterNotNull(walletCardsProvider, "");
    Checks.checkParameterNotNull(virtualCards, "");
    return new ContentState.Loaded(CollectionUtils.emptyList(), virtualCards, walletCardsProvider.userInformationManager.isGuest());
  }

  private final SingleResult<ContentState> loadCardsOrdered(int locationId, int segmentId, LoyaltySortingType sortingType, boolean refreshCache) {
    SingleResult<ContentState> card = cardRepository.getLoyaltyCards(buildFilters(), locationId, segmentId, sortingType, refreshCache).map(virtualCards -> toContentStateReversed(this, virtualCards));
    Checks.checkExpressionNotNull(card, "");
    return card;
  }

  /**
   * The user's cards fill the first list argument of Loaded, the reverse of toContentState. The
   * guest flag is likewise read at mapping time.
   */
  private static final ContentState toContentStateReversed(WalletCardsProvider walletCardsProvider, List virtualCards) {
    Checks.checkParameterNotNull(walletCardsProvider, "");
    Checks.checkParameterNotNull(virtualCards, "");
    return new ContentState.Loaded(virtualCards, CollectionUtils.emptyList(), walletCardsProvider.userInformationManager.isGuest());
  }

  /**
   * Limits both loads to five program types, all under GroupFilterType.ByProgramType. A new
   * FilterInput is built on every call.
   */
  private final FilterInput buildFilters() {
    return new FilterInput(CollectionUtils.listOf(new FilterType[]{new FilterType(GroupFilterType.ByProgramType.toString(), "Foodcourt"), new FilterType(GroupFilterType.ByProgramType.toString(), "Loyalty"), new FilterType(GroupFilterType.ByProgramType.toString(), "Receipt"), new FilterType(GroupFilterType.ByProgramType.toString(), "PredefinedVirtual"), new FilterType(GroupFilterType.ByProgramType.toString(), "CustomVirtual")}));
  }

  public static final class DefaultMarker {
    private DefaultMarker() {
    }

    public DefaultMarker(ConstructorMarker marker) {
      this();
    }
  }
}
