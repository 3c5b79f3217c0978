/*
 * Fills a loyalty program card with a header and action buttons. Each show method overridden from
 * BaseCardUtils casts its ProgramCard to CardInfo and calls one add layout method. That method
 * stacks a header, maybe a spacer or divider, a primary button, sometimes a secondary button and
 * sometimes a whole-card listener, all through base-class helpers. Taps go to the four listener
 * classes, which hold the CardInfo and this instance and reach the context through the static
 * accessors here. CardInfo adds a loyalty ID, discount ID and discount type to ProgramCard and is
 * built by copying a ProgramCard in CardInfoFactory.
 */
package o;

import android.content.Context;
import android.view.View;

import java.util.List;

import pl.ixvenia.core.platform.interactor.UserInformationManager;
import pl.ixvenia.datasource.model.response.DiscountType;
import pl.ixvenia.datasource.model.response.ProgramCard;
import pl.ixvenia.datasource.model.response.WalletCardModelType;
import pl.ixvenia.datasource.model.response.loyaltycard.enums.InputSource;
import pl.ixvenia.feature.loyaltycard.screen.landingpage.LandingPageActivity;
import pl.ixvenia.prd.R;

public final class CamUtils extends BaseCardUtils {
    /**
     * A single factory with no state; its public constructor discards the null marker and
     * delegates to the private one.
     */
    public static final CardInfoFactory FACTORY = new CardInfoFactory(null);

    /**
     * Static bridge that lets the listener classes reach this instance's context; the
     * UserInformationManager accessor below works the same way.
     */
    public static final Context getContext(CamUtils utils) {
        return utils.getContext();
    }

    public static final UserInformationManager getUserInformationManager(CamUtils utils) {
        return utils.getUserInformationManager();
    }

    /**
     * Every show method requires the card to be a CardInfo, such as one from createCardInfo; a
     * plain ProgramCard makes the cast throw ClassCastException.
     */
    @Override
    public void showReceipt(ProgramCard programCard) {
        addReceiptLayout((CardInfo) programCard);
    }

    @Override
    public void showUse(ProgramCard programCard) {
        addUseLayout((CardInfo) programCard);
    }

    @Override
    public void showRegisterWithSpacer(ProgramCard programCard) {
        addRegisterLayoutWithSpacer((CardInfo) programCard);
    }

    @Override
    public void showRegister(ProgramCard programCard) {
        addRegisterLayout((CardInfo) programCard);
    }

    @Override
    public void showCollectUse(ProgramCard programCard) {
        addCollectUseLayout((CardInfo) programCard);
    }

    @Override
    public void showCollect(ProgramCard programCard) {
        addCollectLayout((CardInfo) programCard);
    }

    @Override
    public void showRegisterSection(ProgramCard programCard) {
        addRegisterSection((CardInfo) programCard);
    }

    @Override
    public void showRegisterAbout(ProgramCard programCard) {
        addRegisterAboutLayout((CardInfo) programCard);
    }

    public CamUtils(Context context, UserInformationManager userInformationManager, ResourceProvider resourceProvider, ContextStringFactory contextStringFactory) {
        ParameterChecks.checkNotNull(context, "");
        ParameterChecks.checkNotNull(userInformationManager, "");
        ParameterChecks.checkNotNull(resourceProvider, "");
        ParameterChecks.checkNotNull(contextStringFactory, "");
        super(context, userInformationManager, resourceProvider, contextStringFactory);
    }

    /**
     * Header, spacer and one magenta collect-stamps button; unlike addCollectUseLayout, no card
     * click listener is set.
     */
    protected void addCollectLayout(CardInfo cardInfo) {
        ParameterChecks.checkNotNull(cardInfo, "");
        addHeader();
        addSpacer();
        String label = getContext().getString(R.string.program_card_collect_stamps);
        int backgroundColor = R.color.main_magenta;
        addButton(label, backgroundColor, R.color.main_white, createStampsClickListener(cardInfo, "loylty-stampsLCardOpen"));
    }

    /**
     * Same as addRegisterLayoutWithSpacer minus the card click listener, so only the register
     * button gets one.
     */
    protected void addRegisterSection(CardInfo cardInfo) {
        ParameterChecks.checkNotNull(cardInfo, "");
        addHeader();
        addSpacer();
        String label = getContext().getString(R.string.program_card_register);
        int backgroundColor = R.color.main_magenta;
        addButton(label, backgroundColor, R.color.main_white, createRegisterClickListener(cardInfo));
    }

    /**
     * Header, divider, a light-blue use button and a grey other-discounts button that leads to the
     * discount landing page; tapping the card body acts like the use button.
     */
    protected void addUseLayout(CardInfo cardInfo) {
        ParameterChecks.checkNotNull(cardInfo, "");
        addHeader();
        addDivider();
        addButton(getContext().getString(R.string.program_card_use), R.color.light_blue, R.color.main_white, createUseClickListener(cardInfo));
        addSecondaryButton(getContext().getString(R.string.program_card_other_discounts), R.color.grey_border, R.color.main_black, createDiscountClickListener(cardInfo));
        // A second listener object is built for the card instead of reusing the button's, so the
        // button and the card each get their own DebouncedClickListener instance.
        setCardClickListener(createUseClickListener(cardInfo));
    }

    /**
     * Registration is the primary action, and the secondary about button opens discount details
     * through the lambda listener.
     */
    protected void addRegisterAboutLayout(CardInfo cardInfo) {
        ParameterChecks.checkNotNull(cardInfo, "");
        addHeader();
        addDivider();
        String label = getContext().getString(R.string.program_card_register);
        int backgroundColor = R.color.main_magenta;
        addButton(label, backgroundColor, R.color.main_white, createRegisterClickListener(cardInfo));
        addSecondaryButton(getContext().getString(R.string.program_card_about), R.color.grey_border, R.color.main_black, createDiscountClickListener(cardInfo));
        setCardClickListener(createRegisterClickListener(cardInfo));
    }

    /**
     * Collect-stamps is primary and use is secondary, the reverse of addUseLayout's emphasis; the
     * use button keeps its light-blue colour, and the card body goes to stamp details.
     */
    protected void addCollectUseLayout(CardInfo cardInfo) {
        ParameterChecks.checkNotNull(cardInfo, "");
        addHeader();
        addDivider();
        String label = getContext().getString(R.string.program_card_collect_stamps);
        int backgroundColor = R.color.main_magenta;
        addButton(label, backgroundColor, R.color.main_white, createStampsClickListener(cardInfo, "loylty-stampsLCardOpen"));
        addSecondaryButton(getContext().getString(R.string.program_card_use), R.color.light_blue, R.color.main_white, createUseClickListener(cardInfo));
        setCardClickListener(createStampsClickListener(cardInfo, null));
    }

    /**
     * A spacer rather than a divider separates header and button; both the register button and the
     * card body start registration.
     */
    protected void addRegisterLayoutWithSpacer(CardInfo cardInfo) {
        ParameterChecks.checkNotNull(cardInfo, "");
        addHeader();
        addSpacer();
        String label = getContext().getString(R.string.program_card_register);
        int backgroundColor = R.color.main_magenta;
        addButton(label, backgroundColor, R.color.main_white, createRegisterClickListener(cardInfo));
        setCardClickListener(createRegisterClickListener(cardInfo));
    }

    /**
     * No spacer or divider: the receipt button follows the header directly, and no card click
     * listener is set.
     */
    protected void addReceiptLayout(CardInfo cardInfo) {
        ParameterChecks.checkNotNull(cardInfo, "");
        addHeader();
        String label = getContext().getString(R.string.program_card_receipt);
        int backgroundColor = R.color.main_magenta;
        addButton(label, backgroundColor, R.color.main_white, createReceiptClickListener(cardInfo));
    }

    protected void addRegisterLayout(CardInfo cardInfo) {
        ParameterChecks.checkNotNull(cardInfo, "");
        addHeader();
        String label = getContext().getString(R.string.program_card_register);
        int backgroundColor = R.color.main_magenta;
        addButton(label, backgroundColor, R.color.main_white, createRegisterClickListener(cardInfo));
    }

    /**
     * Each call builds a new listener that carries the card's app-update-required flag into
     * DebouncedClickListener; the other listener factories below follow the same pattern.
     */
    private final View.OnClickListener createRegisterClickListener(CardInfo cardInfo) {
        return new CamUtils$RegisterClickListener(cardInfo, this, cardInfo.isAppUpdateRequired());
    }

    private final View.OnClickListener createReceiptClickListener(CardInfo cardInfo) {
        return new CamUtils$ReceiptClickListener(cardInfo, this, cardInfo.isAppUpdateRequired());
    }

    /**
     * A plain lambda rather than a DebouncedClickListener, so the update-required flag travels in
     * the intent instead of through a listener base class.
     */
    private final View.OnClickListener createDiscountClickListener(CardInfo cardInfo) {
        return view -> openDiscountDetails(cardInfo, this, view);
    }

    // Opens the discount landing page for the given card.
    private static final void openDiscountDetails(CardInfo cardInfo, CamUtils camUtils, View view) {
        ParameterChecks.checkNotNull(cardInfo, "");
        ParameterChecks.checkNotNull(camUtils, "");
        // Unlike the register and receipt listeners, this path never checks canOpenDiscountCard;
        // it logs a discount-details event and launches LandingPageActivity with
        // InputSource.DISCOUNT and the card's update-required flag.
        Analytics.tracker.trackDiscountDetailsOpen(cardInfo.getProgramName());
        camUtils.getContext().startActivity(LandingPageActivity.createIntent(camUtils.getContext(), cardInfo.getLoyaltyId(), cardInfo.getDiscountId(), cardInfo.getDiscountType(), InputSource.DISCOUNT, "discDetails", cardInfo.isAppUpdateRequired()));
    }

    private final View.OnClickListener createStampsClickListener(CardInfo cardInfo, String str) {
        return new CamUtils$StampsClickListener(cardInfo, this, cardInfo.isAppUpdateRequired());
    }

    private final View.OnClickListener createUseClickListener(CardInfo cardInfo) {
        return new CamUtils$UseClickListener(cardInfo, this, cardInfo.isAppUpdateRequired());
    }

    /**
     * Holds no state; createCardInfo copies a ProgramCard's fields into a new CardInfo.
     */
    public static final class CardInfoFactory {
        private CardInfoFactory() {
        }

        public CardInfoFactory(ConstructorMarker constructorMarker) {
            this();
        }

        public final CardInfo createCardInfo(String loyaltyId, ProgramCard programCard, String discountId, DiscountType discountType) {
            ParameterChecks.checkNotNull(loyaltyId, "");
            ParameterChecks.checkNotNull(programCard, "");
            ParameterChecks.checkNotNull(discountId, "");
            ParameterChecks.checkNotNull(discountType, "");
            // Callers must pass the returned object, not the source ProgramCard, to the show
            // methods, because those cast to CardInfo.
            return new CardInfo(loyaltyId, programCard.getCardTypes(), programCard.getProgramName(), programCard.getTitle(), programCard.getCardId(), programCard.isRegistered(), programCard.getDiscountsCount(), programCard.isAppUpdateRequired(), programCard.getCardMini(), programCard.getBannerText(), programCard.getBannerDescription(), discountId, discountType);
        }
    }

    /**
     * A ProgramCard plus the three values the listeners use to route taps: the loyalty ID for
     * every destination, and the discount ID and type for the discount screens.
     */
    public static final class CardInfo extends ProgramCard {
        private final String discountId;
        private final DiscountType discountType;
        private final String loyaltyId;

        public CardInfo(String loyaltyId, List<? extends WalletCardModelType> cardTypes, String programName, String title, String cardId, boolean registered, int discountsCount, boolean appUpdateRequired, String cardMini, String bannerText, String bannerDescription, String discountId, DiscountType discountType) {
            // bannerText and bannerDescription are the only reference arguments not checked here;
            // registered, discountsCount and appUpdateRequired are primitives.
            ParameterChecks.checkNotNull(loyaltyId, "");
            ParameterChecks.checkNotNull(cardTypes, "");
            ParameterChecks.checkNotNull(programName, "");
            ParameterChecks.checkNotNull(title, "");
            ParameterChecks.checkNotNull(cardId, "");
            ParameterChecks.checkNotNull(cardMini, "");
            ParameterChecks.checkNotNull(discountId, "");
            ParameterChecks.checkNotNull(discountType, "");
            // ProgramCard takes cardMini first, so the arguments are reordered: the ninth
            // parameter here becomes the first argument to super, while the loyalty ID, discount
            // ID and discount type stay in this class.
            super(cardMini, cardTypes, programName, title, cardId, registered, discountsCount, appUpdateRequired, bannerText, bannerDescription);
            this.loyaltyId = loyaltyId;
            this.discountId = discountId;
            this.discountType = discountType;
        }

        public final String getLoyaltyId() {
            return this.loyaltyId;
        }

        public final String getDiscountId() {
            return this.discountId;
        }

        public final DiscountType getDiscountType() {
            return this.discountType;
        }
    }

    /**
     * Static shortcut to FACTORY, so callers need not reach the factory instance.
     */
    public static final CardInfo createCardInfo(String loyaltyId, ProgramCard programCard, String discountId, DiscountType discountType) {
        return FACTORY.createCardInfo(loyaltyId, programCard, discountId, discountType);
    }
}
